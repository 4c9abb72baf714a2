package com.sap.connectivity.cs.java.drivers.helpers;

import java.sql.Clob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialClob;

/**
 * A fetched CLOB value, read out of the database when fetched, so it stays readable after the
 * result set moves on or closes.
 */
public class JDBCClob extends SerialClob
{
	/**
	 * SerialClob copies all characters now, so the value is held in memory in full.
	 */
	public JDBCClob(Clob clob) throws SQLException
	{
		super(clob);
	}
}
