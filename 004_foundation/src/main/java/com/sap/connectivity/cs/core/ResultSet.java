package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.DescriptionSet;

/**
 * The outcome of a statement: the descriptions of its columns, the number of rows it changed and
 * the records fetched.
 */
public class ResultSet
{
	private final DescriptionSet descriptions;
	/**
	 * The number of rows the statement changed, which is kept apart from the records fetched.
	 */
	private final long rowsAffected;
	private final RecordSet records;

	public ResultSet(DescriptionSet descriptions, long rowsAffected, RecordSet records) {
		this.descriptions = descriptions;
		this.rowsAffected = rowsAffected;
		this.records = records;
	}
}
