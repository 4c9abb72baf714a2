/*
 * Collects column descriptions added by a driver and hands them back in insertion order; each
 * added description gets the Java type mapped from its SQL type, and a read cursor walks the set
 * once.
 */
package com.sap.connectivity.cs.java.drivers;

import com.businessobjects.connectionserver.ColumnDescription;
import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.SQLType;

/**
 * The column descriptions a driver fills, each with the Java type its values are read into: the
 * natural one of its SQL type.
 */
public class DescriptionSet extends com.sap.connectivity.cs.core.DescriptionSet implements com.businessobjects.connectionserver.datasources.ddk.DescriptionSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Cursor of nextDescription; it only moves forward, so the set can be read through once.
	 */
	private int next = 0;

	public DescriptionSet() {
		super(10);
	}

	public boolean addItem(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType,
			short sortLevel, boolean sortAscending, short inputColumn, String typeName) {
		return add(new ColumnDescription(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending,
				inputColumn, typeName, javaType(sqlType), columnSize));
	}

	public ColumnDescription nextDescription() {
		// Returns null once every added description has been read.
		return next < size() ? get(next++) : null;
	}

	private static JAVAType javaType(SQLType sqlType) {
		switch (sqlType) {
		case SQL_Binary:
		case SQL_VarBinary:
		case SQL_LongVarBinary:
			return JAVAType.JAVA_Binary;
		case SQL_Bit:
		case SQL_TinyInt:
			return JAVAType.JAVA_Byte;
		case SQL_SmallInt:
			return JAVAType.JAVA_Short;
		case SQL_Integer:
			return JAVAType.JAVA_Int;
		case SQL_BigInt:
			return JAVAType.JAVA_Long;
		case SQL_Decimal:
		case SQL_Numeric:
			return JAVAType.JAVA_BigDecimal;
		case SQL_Real:
			return JAVAType.JAVA_Float;
		case SQL_Float:
		case SQL_Double:
			return JAVAType.JAVA_Double;
		case SQL_Time:
			return JAVAType.JAVA_Time;
		case SQL_Date:
			return JAVAType.JAVA_Date;
		case SQL_TimeStamp:
			return JAVAType.JAVA_Timestamp;
		// Any SQL type not listed above is read as a string.
		default:
			return JAVAType.JAVA_String;
		}
	}
}
