/*
 * Pooled wrapper around a JDBC Connection, stored under a key built from the URL and the
 * serialized connection properties. isAlive tests the connection by running an optional check
 * statement. close releases the connection and ignores SQL errors.
 */
package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.java.drivers.helpers.DBConnection;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class JDBCConnection extends DBConnection
{
	protected final String connectionCheck;
	protected Connection connection = null;

	static Object computeKey(String url, Properties properties)
	{
		// Two logins with the same URL and equal serialized properties get equal key strings.
		return url + ":" + serialize(properties);
	}

	protected JDBCConnection(Object key, long poolTime, String connectionCheck, Connection connection)
	{
		super(key, poolTime);
		this.connectionCheck = connectionCheck;
		this.connection = connection;
	}

	/**
	 * Verifies if connection is alive by sending a simple request to DS.
	 * 
	 * @return TRUE if the connection is alive, FALSE otherwise.
	 */
	public boolean isAlive()
	{
		// A null check statement or "[NONE]" means no round trip is made and the connection is
		// assumed alive.
		if(connectionCheck == null || connectionCheck.equals("[NONE]"))
			return true;
		else
		{
			Statement stmt = null;
			try
			{
				stmt = connection.createStatement();
				stmt.execute(connectionCheck);
			}
			catch( Throwable t) 
			{
				// Any Throwable, not just SQLException, marks the connection as dead.
				return false;
			}
			finally
			{
				// A failure to close the statement is ignored and does not change the result.
				try
				{
					if(stmt!=null)
						stmt.close();
				}
				catch( Throwable e )
				{
				}
			}
			return true;
		}

	}

	public void close()
	{
		try
		{
			closeConnection();
		}
		catch( SQLException e )
		{
		}
	}

	public Connection getConnection()
	{
		return connection;
	}

	void closeConnection() throws SQLException
	{
		if( connection != null )
		{
			connection.close();
			// Clearing the reference makes a second close or closeConnection do nothing.
			connection = null;
		}
	}
}
