/*
 * Converts result rows between CORBA Field matrices, with one inner array per record, and the
 * remoting RecordSet of Records. Decoding in fill walks each row and column and passes FieldHelper
 * the binding at that column's index; without bindings it passes null. Encoding in
 * newCorbaInstance reads up to maxRecordCount records from an iterator and converts each field in
 * record order.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.JAVAType;
import com.sap.connectivity.cs.remoting.Record;
import com.sap.connectivity.cs.remoting.RecordSet;
import com.sap.connectivity.cs.remoting.protocol.CS.Field;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Iterator;
import java.util.List;

public class RecordSetHelper
{
	public static RecordSet newInstance(RecordSetHolder fieldsHolder) throws CSException
	{
		return newInstance(fieldsHolder, null);
	}
	
	/**
	 * When bindings is given, it is indexed by column position, so it needs at least as many
	 * entries as the widest record; a shorter list makes List.get throw IndexOutOfBoundsException.
	 */
	public static RecordSet newInstance(RecordSetHolder fieldsHolder, List<JAVAType> bindings) throws CSException
	{
		RecordSet records = new RecordSet();
		fill(fieldsHolder, bindings, records);
		return records;
	}
	
	public static void fetch(RecordSetHolder fieldsHolder, List<JAVAType> bindings, RecordSet records) throws CSException
	{
		records.eraseAll();
		fill(fieldsHolder, bindings, records);
	}
	
	/**
	 * Records are appended in holder order, so row i of the holder becomes record i when the set
	 * starts empty.
	 */
	static void fill(RecordSetHolder fieldsHolder, List<JAVAType> bindings, RecordSet records) throws CSException
	{
		for (int i = 0; i < fieldsHolder.value.length; i++)
		{
			//The fields of one record
			Field[] fields = fieldsHolder.value[i];
			Record record = new Record();
			for (int j = 0; j < fields.length; j++)
			{
				JAVAType binding = (bindings == null)? null : bindings.get(j);
				com.sap.connectivity.cs.core.Field value = FieldHelper.newInstance(fields[j], binding);
				record.addItem(value);
			}
			records.addItem(record);
		}
	}
	
	public static Field[][] newCorbaInstance()
	{
		return new Field[0][0];
	}
	
	public static Field[][] newCorbaInstance(Iterator<com.businessobjects.connectionserver.Record> itRecord, int maxRecordCount)
		throws CSException
	{
		Field[][] destination = new Field[maxRecordCount][];
		int r;
		for (r = 0; r < maxRecordCount && itRecord.hasNext(); r++)
		{
			com.businessobjects.connectionserver.Record record = itRecord.next();
			// Each row array is sized from record.size() and filled by position f as the field
			// iterator advances.
			destination[r] = new Field[record.size()];
			Iterator<com.businessobjects.connectionserver.Field> itField = record.iterator();
			int f = 0;
			while (itField.hasNext())
			{
				destination[r][f] = FieldHelper.newCorbaInstance(itField.next());
				f++;
			}
		}
		
		// A short final batch is trimmed; for example, maxRecordCount 100 with 40 records left
		// returns 40 rows.
		if (r < maxRecordCount)
		{
			Field[][] resized = new Field[r][];
			System.arraycopy(destination, 0, resized , 0, r);
			return resized;
		}
		
		return destination;
	}
}
