/*
 * Describes one result field: name, SQL type, sizes, decimal digits, nullability, signedness, sort
 * level and direction, input column and database type name, all passed to the base class.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.SQLType;

public class FieldInfo extends com.businessobjects.connectionserver.FieldInfo
{
	public FieldInfo(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType, short sortLevel, boolean sortAscending,
		short inputColumn, String typeName)
	{
		super(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName);
	}
}
