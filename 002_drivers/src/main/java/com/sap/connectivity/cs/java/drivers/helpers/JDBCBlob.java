package com.sap.connectivity.cs.java.drivers.helpers;

import java.sql.Blob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;

/**
 * A fetched BLOB value, read out of the database when fetched, so it stays readable after the
 * result set moves on or closes.
 */
public class JDBCBlob extends SerialBlob
{
	/**
	 * SerialBlob copies all bytes now, so the value is held in memory in full.
	 */
	public JDBCBlob(Blob blob) throws SQLException
	{
		super(blob);
	}
}
