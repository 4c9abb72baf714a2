/*
 * Extends the shared column description with the qualifier, owner and name of the column's table.
 * The constructor passes the first twelve arguments unchanged to the superclass and keeps the last
 * three itself.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.SQLType;

/**
 * A column as the catalog describes it, with the table it belongs to.
 */
public class ColumnInfo extends com.businessobjects.connectionserver.ColumnInfo
{
	/**
	 * Set once by the constructor and kept as given, null included.
	 */
	private final String tableQualifier;
	private final String tableOwner;
	private final String tableName;

	public ColumnInfo(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType,
			short sortLevel, boolean sortAscending, short inputColumn, String typeName, String description, String tableQualifier, String tableOwner,
			String tableName) {
		super(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName, description);
		this.tableQualifier = tableQualifier;
		this.tableOwner = tableOwner;
		this.tableName = tableName;
	}
}
