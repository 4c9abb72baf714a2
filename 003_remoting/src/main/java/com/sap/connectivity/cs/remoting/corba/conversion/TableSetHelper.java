/*
 * Converts table lists between CORBA DBObject arrays and the remoting TableSet, decoding each
 * element with TableHelper and encoding it with DBObjectHelper. fetch clears an existing set
 * before fill repopulates it, while newInstance fills a new one. newCorbaInstance reads at most
 * maxCount tables from the iterator.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.Table;
import com.sap.connectivity.cs.remoting.TableSet;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;

import java.util.Iterator;

public class TableSetHelper
{
	public static TableSet newInstance(TableSetHolder tablesHolder)
	{
		TableSet tables = new TableSet();
		fill(tablesHolder, tables);
		return tables;
	}

	public static void fetch(TableSetHolder tablesHolder, TableSet tables)
	{
		tables.eraseAll();
		fill(tablesHolder, tables);
	}

	static void fill(TableSetHolder tablesHolder, TableSet tables)
	{
		DBObject[] tableSet = tablesHolder.value;
		for (int i = 0; i < tableSet.length; i++)
			tables.addItem(TableHelper.newInstance(tableSet[i]));
	}

	public static DBObject[] newCorbaInstance()
	{
		return new DBObject[0];
	}

	public static DBObject[] newCorbaInstance(Iterator<Table> it, int maxCount)
	{
		DBObject[] destination = new DBObject[maxCount];
		int i;
		for (i = 0; i < maxCount && it.hasNext(); i++)
		{
			// Each Table is cast to the connection-server DBObject so the shared DBObjectHelper
			// encoder can convert it.
			destination[i] = DBObjectHelper.newCorbaInstance((com.businessobjects.connectionserver.DBObject)it.next());
		}

		// A short batch is trimmed; for example, maxCount 50 with 7 tables left returns 7
		// elements.
		if (i < maxCount)
		{
			DBObject[] resized = new DBObject[i];
			System.arraycopy(destination, 0, resized , 0, i);
			return resized;
		}

		return destination;
	}
}
