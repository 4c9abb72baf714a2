/*
 * Converts substitute values, pairs of a current value and its replacement, between the
 * connection-server SubstituteValues and CORBA SubstituteValue structs, with both strings carried
 * as UTF-8 bytes.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.SubstituteValues;
import com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue;

import java.util.Map;

public class SubstituteValueHelper
{
	public static SubstituteValues newInstance(SubstituteValue[] source)
	{
		SubstituteValues substituteValues = new SubstituteValues();
		for (SubstituteValue val : source)
			substituteValues.put(UTF8String.newInstance(val.m_CurrentValue), UTF8String.newInstance(val.m_NewValue));
		return substituteValues;
	}
	
	public static SubstituteValue[] newCorbaInstance()
	{
		return new SubstituteValue[0];
	}
	
	public static SubstituteValue[] newCorbaInstance(SubstituteValues substituteValues)
	{
		// A null map is encoded as an empty array, so this method never returns null for that
		// input.
		if (substituteValues == null)
			return newCorbaInstance();
		
		SubstituteValue[] corbaValues = new SubstituteValue[substituteValues.size()];
		
		int index = 0;
		// Pairs follow the map's entry iteration order, and index advances once per entry to fill
		// the presized array.
		for (Map.Entry<String, String> svalue : substituteValues.entrySet())
			corbaValues[index++] = new SubstituteValue(UTF8String.getBytes(svalue.getKey()), UTF8String.getBytes(svalue.getValue()));
		
		return corbaValues;
	}
}
