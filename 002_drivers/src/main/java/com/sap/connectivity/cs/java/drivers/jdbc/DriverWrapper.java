package com.sap.connectivity.cs.java.drivers.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Loads a JDBC driver class and opens connections through it ("JDBC Wrapper" setting).
 */
public interface DriverWrapper
{
	/**
	 * initialize has to run before either getConnection.
	 */
	void initialize(String className, String url) throws ClassNotFoundException, SQLException;

	/**
	 * Releases what initialize set up.
	 */
	void close();

	Connection getConnection(String url) throws SQLException;

	Connection getConnection(String url, Properties properties) throws SQLException;
}
