package com.businessobjects.connectionserver;

import java.util.EnumSet;

/**
 * SQL data types. The values run from 0 (SQL_Char) in declaration order; SQL_Default is -1. On the
 * wire each value travels one higher, and value 21 there is a type this side has no use for.
 */
public enum SQLType
{
	SQL_Default(-1),
	SQL_Char(0),
	SQL_VarChar(1),
	SQL_LongVarChar(2),
	SQL_Xml(3),
	SQL_Binary(4),
	SQL_VarBinary(5),
	SQL_LongVarBinary(6),
	SQL_Bit(7),
	SQL_TinyInt(8),
	SQL_SmallInt(9),
	SQL_Integer(10),
	SQL_BigInt(11),
	SQL_Decimal(12),
	SQL_Numeric(13),
	SQL_Real(14),
	SQL_Float(15),
	SQL_Double(16),
	SQL_Time(17),
	SQL_Date(18),
	SQL_TimeStamp(19),
	SQL_RefCursor(20),
	/**
	 * The jump from 20 to 22 leaves 21 unmapped, so valueOf(21) throws IllegalArgumentException.
	 */
	SQL_Unsupported(22);

	private final int value;

	private SQLType(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	/**
	 * A linear search over this side's values. A wire value must first be lowered by one, so wire
	 * 11 becomes SQL_Integer (10).
	 */
	public static SQLType valueOf(int value) {
		EnumSet<SQLType> set = EnumSet.allOf(SQLType.class);
		for (SQLType e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		throw new IllegalArgumentException( value + " (" + SQLType.class.toString() + ")");
	}
}
