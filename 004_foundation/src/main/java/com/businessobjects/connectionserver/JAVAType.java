package com.businessobjects.connectionserver;

/**
 * Java types a column's values are read into. The wire conversion indexes by ordinal, so the
 * order up to JAVA_Timestamp is fixed; JAVA_Blob and JAVA_Clob are read by the drivers only.
 */
public enum JAVAType
{
	/**
	 * The ordinals here are what the conversion reads. Inserting a constant before JAVA_Timestamp
	 * shifts every later one.
	 */
	JAVA_Default,
	JAVA_String,
	JAVA_Binary,
	JAVA_Byte,
	JAVA_Short,
	JAVA_Int,
	JAVA_Long,
	JAVA_Float,
	JAVA_Double,
	JAVA_BigDecimal,
	JAVA_Time,
	JAVA_Date,
	JAVA_Timestamp,
	JAVA_Blob,
	JAVA_Clob
}
