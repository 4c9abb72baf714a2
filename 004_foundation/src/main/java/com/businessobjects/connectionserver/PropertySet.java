package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Named properties of a data source or job, and the Java type each SQL type is read into.
 */
public interface PropertySet
{
	/**
	 * What a data source supports; each level is one bit of a support kind.
	 */
	enum SupportLevel
	{
		Query,
		Repository,
		StoredProcedure;

		public int value() {
			// Powers of two, so levels combine in one mask: Query 1, Repository 2, StoredProcedure
			// 4. Query plus StoredProcedure gives 5.
			return 1 << ordinal();
		}
	}

	/**
	 * How the database stores (quoted) identifiers.
	 */
	enum IdentifierCase
	{
		SensitiveCase,
		LowerCase,
		UpperCase,
		MixedCase
	}

	enum TransactionType
	{
		None,
		AutoCommit,
		Transactional
	}

	boolean isPropertyDefined(String name);

	void setProperty(String name, String value) throws CSException;

	void setStringProperty(String name, String value) throws CSException;

	/**
	 * Reads values of the SQL type into the Java type.
	 */
	void SQLBinding(SQLType sqlType, JAVAType javaType) throws CSException;
}
