/*
 * Bundles column descriptions, the affected row count and the fetched records into one result
 * object.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.DescriptionSet;

public class ResultSet extends com.sap.connectivity.cs.core.ResultSet
{
	public ResultSet(DescriptionSet descriptions, long rowsAffected, RecordSet records)
	{
		super(descriptions, rowsAffected, records);
	}
}
