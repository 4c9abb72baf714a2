/*
 * Flattens a name-to-property map into a CSProperty array, converting each entry through
 * PropertyHelper in the map's iteration order; an empty map yields an empty array.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.core.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;

import java.util.Iterator;
import java.util.Map;

public class PropertiesHelper
{
	static CSProperty[] newCorbaInstance(Map<String, PropertySet.Property> properties)
	{
		// The array is sized from size() before iterating, so the map must not change while it is
		// being walked.
		CSProperty[] csprops = new CSProperty[properties.size()];
		Iterator<Map.Entry<String, PropertySet.Property>> iter = properties.entrySet().iterator();
		int index = 0;
		while (iter.hasNext())
		{
			Map.Entry<String, PropertySet.Property> entry = iter.next();
			csprops[index++] = PropertyHelper.newCorbaInstance(entry.getKey(), entry.getValue());
		}
		return csprops;
	}
}
