package com.businessobjects.connectionserver;

/**
 * A parameter of a stored procedure: its field info and its direction.
 */
public class ProcedureParamInfo extends FieldInfo
{
	private final Mode mode;

	/**
	 * The mode comes third, after name and SQL type. The field info takes every other argument in
	 * the same order.
	 */
	protected ProcedureParamInfo(String name, SQLType sqlType, Mode mode, long columnSize, long displaySize, short decimalDigits, boolean nullable,
			boolean unsignedType, short sortLevel, boolean sortAscending, short inputColumn, String typeName) {
		super(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName);
		this.mode = mode;
	}

	public Mode ParameterMode() {
		return mode;
	}
}
