package com.businessobjects.connectionserver;

/**
 * A column of a table as the catalog describes it: its field info and its remarks.
 */
public class ColumnInfo extends FieldInfo
{
	private final String description;

	/**
	 * Protected: only subclasses and this package build one. The description is kept as given.
	 */
	protected ColumnInfo(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType,
			short sortLevel, boolean sortAscending, short inputColumn, String typeName, String description) {
		super(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName);
		this.description = description;
	}

	public String Description() {
		return description;
	}
}
