package com.sap.connectivity.cs.java.drivers.jdbc.wrapper;

import com.sap.connectivity.cs.java.drivers.jdbc.DriverWrapper;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;

import java.net.URL;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Generic JDBC Wrapper implementation.
 * Side effect - Wrapper will register the JDBC driver with Driver Manager.
 */
public class JDBCWrapper implements DriverWrapper{
	
	/**
	 * Reference to the JDBC Driver instance.
	 */
	private Driver jdbcDriver = null;
		
	private static final Logger LOGGER = LogManager.getLogger("JDBCWrapper");
	
	/**
	 * {@inheritDoc}
	 */
	@Override	
	public void initialize(String className, String url) throws ClassNotFoundException, SQLException
	{
		// load driver
		Class<?> clazz = Class.forName(className);
		
		// The code source lookup runs only at debug level, so the usual path skips it.
		if (LOGGER.wouldTrace(TraceLevel.DEBUG))
		{
			// getCodeSource can be null for bootstrap-loaded classes, which would throw here.
			URL location = clazz.getProtectionDomain().getCodeSource().getLocation();
			String msg = "Driver class: '" + clazz.getName() + "' loaded from: '" + location + "'";
			LOGGER.debug(msg);
		}
		
		// only a driver loaded by this class loader is kept, to be deregistered on close
		if (clazz.getClassLoader() == this.getClass().getClassLoader())
		{
			// look up the registered driver
			jdbcDriver =  DriverManager.getDriver(url);
		}
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public void close() 
	{
		// Deregistration failures are swallowed so close never throws, and the finally block
		// clears the reference even when deregistration fails.
		try 
		{			
			if (jdbcDriver != null)
			{
				DriverManager.deregisterDriver(jdbcDriver);
			}	
		} 
		catch (Throwable t) 
		{
			// ignore errors		
		}
		finally
		{				
			jdbcDriver = null;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */	
	@Override
	public Connection getConnection(String url) throws SQLException
	{
		// Goes through DriverManager, so any registered driver that accepts the URL may serve it,
		// not only the one loaded in initialize.
		return DriverManager.getConnection(url);
	}
	
	/**
	 * {@inheritDoc}
	 */	
	@Override
	public Connection getConnection(String url, Properties properties) throws SQLException
	{
		return DriverManager.getConnection(url, properties);
	}
}
