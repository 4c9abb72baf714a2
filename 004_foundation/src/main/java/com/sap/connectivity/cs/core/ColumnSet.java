/*
 * Holds one table's column descriptions in insertion order as a plain list. addItem appends either
 * a ready description or one it builds from the fields plus the table's qualifier, owner and name.
 * eraseAll empties the list.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.SQLType;

import java.util.ArrayList;

/**
 * The columns of a table.
 */
public class ColumnSet extends ArrayList<com.businessobjects.connectionserver.ColumnInfo>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(com.businessobjects.connectionserver.ColumnInfo item) {
		return add(item);
	}

	/**
	 * Builds a core ColumnInfo so that the table identity travels with the column. The result is
	 * that of ArrayList.add, which is always true.
	 */
	public boolean addItem(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType,
			short sortLevel, boolean sortAscending, short inputColumn, String typeName, String description, String tableQualifier, String tableOwner,
			String tableName) {
		return add(new ColumnInfo(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn,
				typeName, description, tableQualifier, tableOwner, tableName));
	}

	public void eraseAll() {
		clear();
	}
}
