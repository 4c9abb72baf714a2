package com.businessobjects.connectionserver;

/**
 * What is known of a column or parameter: its name, SQL type, sizes, nullability, sign, sort
 * order, the input column it comes from and its database type name.
 */
public class FieldInfo
{
	/**
	 * The position of the input column a field comes from.
	 */
	public record InputColumn(short index) {
	}

	private final String name;
	private final SQLType dataType;
	private final long columnSize;
	private final long displaySize;
	private final short decimalDigits;
	private final boolean nullable;
	private final boolean unsigned;
	private final short sortLevel;
	private final boolean sortAscending;
	private final InputColumn inputColumn;
	private final String typeName;

	/**
	 * The input column comes in as a plain short and is wrapped here, so callers pass the index,
	 * not an InputColumn. No size or sort level is checked.
	 */
	public FieldInfo(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType, short sortLevel,
			boolean sortAscending, short inputColumn, String typeName) {
		this.name = name;
		this.dataType = sqlType;
		this.columnSize = columnSize;
		this.displaySize = displaySize;
		this.decimalDigits = decimalDigits;
		this.nullable = nullable;
		this.unsigned = unsignedType;
		this.sortLevel = sortLevel;
		this.sortAscending = sortAscending;
		// Each field gets its own InputColumn. Records compare by index, so two fields from column
		// 3 give equal InputColumns.
		this.inputColumn = new InputColumn(inputColumn);
		this.typeName = typeName;
	}

	public String Name() {
		return name;
	}

	public SQLType DataType() {
		return dataType;
	}

	public long ColumnSize() {
		return columnSize;
	}

	public long DisplaySize() {
		return displaySize;
	}

	public short DecimalDigits() {
		return decimalDigits;
	}

	public boolean Nullable() {
		return nullable;
	}

	public boolean Unsigned() {
		return unsigned;
	}

	public short sortLevel() {
		return sortLevel;
	}

	public boolean sortAscending() {
		return sortAscending;
	}

	public InputColumn InputColumn() {
		return inputColumn;
	}

	public String TypeName() {
		return typeName;
	}
}
