package com.sap.connectivity.cs.java.drivers.helpers;

import com.businessobjects.connectionserver.SQLType;
import com.businessobjects.connectionserver.datasources.ddk.ConnectionPool;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.sql.Types;

/**
 * A DBD for a relational database: maps the JDBC types to the SQL types of the connection server
 * and escapes identifiers.
 */
public abstract class RDBMSBasic extends DBDBasic
{
	/**
	 * A column or parameter type as the middleware reports it, and its normalized SQL type and sizes.
	 */
	public static class DescriptionHolder
	{
		/**
		 * The fields are public and mutable, so callers may adjust the types and sizes after
		 * construction.
		 */
		public int jdbcType;
		public String typeName;
		public SQLType sqlType;
		public boolean isUnsigned;
		public long columnSize;
		public long displaySize;
		public short decimalDigits;

		public DescriptionHolder(int jdbcType, String typeName, SQLType sqlType, boolean isUnsigned, long columnSize, long displaySize, short decimalDigits)
		{
			this.jdbcType = jdbcType;
			this.typeName = typeName;
			this.sqlType = sqlType;
			this.isUnsigned = isUnsigned;
			this.columnSize = columnSize;
			this.displaySize = displaySize;
			this.decimalDigits = decimalDigits;
		}

		/**
		 * Without a display size of its own, the column size stands for it.
		 */
		public DescriptionHolder(int jdbcType, String typeName, SQLType sqlType, boolean isUnsigned, long columnSize, short decimalDigits)
		{
			// The display size is set equal to the column size.
			this(jdbcType, typeName, sqlType, isUnsigned, columnSize, columnSize, decimalDigits);
		}
	}

	protected RDBMSBasic(Context context, ConnectionPool pool) throws DDKException
	{
		super(context, pool);
	}

	/**
	 * Puts the escape string before each occurrence of the escape string itself and, when patterns
	 * are given, of each pattern character: ("\"", null, "a\"b") gives a""b, ("\\", {"_", "%"},
	 * "a_b") gives a\_b. An empty escape leaves the identifier as it is.
	 */
	protected String normalizeIdentifier(String escape, String[] patterns, String identifier)
	{
		// A null or empty escape returns the identifier unchanged, even when it is null. Otherwise
		// the identifier must not be null.
		if (escape == null || escape.length() == 0) {
			return identifier;
		}
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < identifier.length();) {
			// The escape itself is checked before the patterns. Patterns are tried in array order
			// and the first match wins, so a pattern that is a prefix of another hides the longer
			// one.
			String token = identifier.startsWith(escape, i) ? escape : null;
			for (int p = 0; token == null && patterns != null && p < patterns.length; p++) {
				if (identifier.startsWith(patterns[p], i)) {
					token = patterns[p];
				}
			}
			if (token == null) {
				// Unmatched characters are copied one at a time.
				result.append(identifier.charAt(i++));
			} else {
				result.append(escape).append(token);
				// Skipping the whole token means the inserted escape is never rescanned: "a\"b"
				// gives a""b and not a""""b.
				i += token.length();
			}
		}
		return result.toString();
	}

	/**
	 * National variants map to the same types as their plain forms, and CLOB maps to LongVarChar.
	 * Types not listed, e.g. ARRAY or OTHER, raise E_NONSUPPORTED_TYPE with the type name.
	 */
	protected SQLType JDBCToCSSQL(int jdbcType, String typeName) throws CSException
	{
		switch (jdbcType) {
		case Types.CHAR:
		case Types.NCHAR:
			return SQLType.SQL_Char;
		case Types.VARCHAR:
		case Types.NVARCHAR:
			return SQLType.SQL_VarChar;
		case Types.LONGVARCHAR:
		case Types.LONGNVARCHAR:
		case Types.CLOB:
		case Types.NCLOB:
			return SQLType.SQL_LongVarChar;
		case Types.SQLXML:
			return SQLType.SQL_Xml;
		case Types.BINARY:
			return SQLType.SQL_Binary;
		case Types.VARBINARY:
			return SQLType.SQL_VarBinary;
		case Types.LONGVARBINARY:
		case Types.BLOB:
			return SQLType.SQL_LongVarBinary;
		// BIT and BOOLEAN share SQL_Bit.
		case Types.BIT:
		case Types.BOOLEAN:
			return SQLType.SQL_Bit;
		case Types.TINYINT:
			return SQLType.SQL_TinyInt;
		case Types.SMALLINT:
			return SQLType.SQL_SmallInt;
		case Types.INTEGER:
			return SQLType.SQL_Integer;
		case Types.BIGINT:
			return SQLType.SQL_BigInt;
		case Types.DECIMAL:
			return SQLType.SQL_Decimal;
		case Types.NUMERIC:
			return SQLType.SQL_Numeric;
		case Types.REAL:
			return SQLType.SQL_Real;
		case Types.FLOAT:
			return SQLType.SQL_Float;
		case Types.DOUBLE:
			return SQLType.SQL_Double;
		case Types.TIME:
		// Time zone variants map to the same types as their plain forms, so the distinction is
		// lost.
		case Types.TIME_WITH_TIMEZONE:
			return SQLType.SQL_Time;
		case Types.DATE:
			return SQLType.SQL_Date;
		case Types.TIMESTAMP:
		case Types.TIMESTAMP_WITH_TIMEZONE:
			return SQLType.SQL_TimeStamp;
		case Types.REF_CURSOR:
			return SQLType.SQL_RefCursor;
		default:
			throw Context().Errors().getError(ErrorID.E_NONSUPPORTED_TYPE, typeName);
		}
	}
}
