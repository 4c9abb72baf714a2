/*
 * Converts procedure lists between the CORBA DBObject arrays and the remoting ProcedureSet, one
 * element at a time through ProcedureHelper. newInstance builds a fresh set and fetch reuses an
 * existing one, and both fill it from the holder's array. In the other direction, newCorbaInstance
 * reads up to maxCount procedures from an iterator into an array sized to what was actually read.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.Procedure;
import com.sap.connectivity.cs.remoting.ProcedureSet;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureSetHolder;

import java.util.Iterator;

public class ProcedureSetHelper
{
	public static ProcedureSet newInstance(ProcedureSetHolder proceduresHolder)
	{
		ProcedureSet procedures = new ProcedureSet();
		fill(proceduresHolder, procedures);
		return procedures;
	}
	
	public static void fetch(ProcedureSetHolder proceduresHolder, ProcedureSet procedures)
	{
		// Erasing first makes the target hold only the holder's procedures instead of appending
		// them to earlier contents.
		procedures.eraseAll();
		fill(proceduresHolder, procedures);
	}
	
	static void fill(ProcedureSetHolder proceduresHolder, ProcedureSet procedures)
	{
		DBObject[] procedureSet = proceduresHolder.value;
		for (int i = 0; i < procedureSet.length; i++)
			procedures.addItem(ProcedureHelper.newInstance(procedureSet[i]));
	}
	
	public static DBObject[] newCorbaInstance()
	{
		return new DBObject[0];
	}
	
	public static DBObject[] newCorbaInstance(Iterator<Procedure> it, int maxCount)
	{
		DBObject[] destination = new DBObject[maxCount];
		int i;
		for (i = 0; i < maxCount && it.hasNext(); i++)
		{
			destination[i] = ProcedureHelper.newCorbaInstance(it.next());
		}
		
		// If the iterator ran out early, the array is trimmed. For example, maxCount 10 with 3
		// procedures left gives a length-3 array with no trailing null slots. The iterator stays
		// after the last item read, so a later call continues from there.
		if (i < maxCount)
		{
			DBObject[] resized = new DBObject[i];
			System.arraycopy(destination, 0, resized , 0, i);
			return resized;
		}
		
		return destination;
	}
}
