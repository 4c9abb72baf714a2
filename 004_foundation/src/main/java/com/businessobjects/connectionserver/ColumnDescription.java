package com.businessobjects.connectionserver;

/**
 * The description of a result column: its field info, the Java type its values are read into and
 * the size of one value.
 */
public class ColumnDescription extends FieldInfo
{
	/**
	 * Given by the caller apart from sqlType; nothing here checks that the two agree.
	 */
	private final JAVAType javaType;
	private final long size;

	public ColumnDescription(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType,
			short sortLevel, boolean sortAscending, short inputColumn, String typeName, JAVAType javaType, long size) {
		super(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName);
		this.javaType = javaType;
		this.size = size;
	}

	public JAVAType JAVADataType() {
		return javaType;
	}

	public long Size() {
		return size;
	}
}
