/*
 * PrivilegedAction that opens a JDBC connection through a DriverWrapper. It uses a copy of the
 * given properties with SSO_TOKEN removed. run rethrows SQLException as a RuntimeException because
 * run cannot throw checked exceptions.
 */
package com.sap.connectivity.cs.java.drivers.jdbc;

import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

class JDBCLogin implements PrivilegedAction
{
	private DriverWrapper dWrapper;
	private String url;
	private Properties properties;


	public JDBCLogin(DriverWrapper dWrapper, String url, Properties properties)
	{
		this.dWrapper = dWrapper;
		this.url = url;

		// Filtering into a new Properties object leaves the caller's set, including its SSO_TOKEN,
		// untouched.
		this.properties = new Properties();
		for (Map.Entry<Object,Object> entry : properties.entrySet()) 
		{
			// Keys and values are cast to String, so a non-String entry throws ClassCastException
			// here.
			if (!"SSO_TOKEN".equals( (String)entry.getKey())) //Strip out SSO_TOKEN property   
				this.properties.setProperty((String) entry.getKey(), (String) entry.getValue());
		}
	}



	public Object run()
	{
		try
		{
			return dWrapper.getConnection(url, properties);
		}
		catch( SQLException e )
		{
			throw new RuntimeException(e);
		}
	}
}
