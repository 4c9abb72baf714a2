/*
 * Converts the SQL-type-to-Java-type binding table between its Java form and CORBA CType arrays
 * through JavaTypeHelper, element by element in index order.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.PropertySet;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.cs.remoting.conversion.JavaTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;

public class SQLBindingsHelper
{
	/**
	 * Output slot i holds the conversion of input slot i, so the array position is what ties a
	 * CType to its SQL type.
	 */
	public static CType[] newCorbaInstance(JAVAType[] sqlBindings)
	{
		CType[] ctypes = new CType[sqlBindings.length];
		for(int i=0;i<sqlBindings.length;i++)
			ctypes[i] = JavaTypeHelper.convertToCorba(sqlBindings[i]);

		return ctypes;
	}
	
	public static void updateInstance(CType[] source, PropertySet target) throws CSException
	{
		updateInstance(source, (IPropertySet)target);
	}
	
	/**
	 * Applies entries from 0 up to, but not including, SQL_RefCursor's value, setting each on the
	 * target for SQLType.valueOf(i); source must hold at least that many entries.
	 */
	public static void updateInstance(CType[] source, IPropertySet target) throws CSException
	{
		for(int i=0;i<SQLType.SQL_RefCursor.value();i++)
			target.SQLBinding(SQLType.valueOf(i), JavaTypeHelper.convert(source[i]));
	}
}
