package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;

/**
 * Holds the logger and the two log switches shared by the nested wrapper classes. Wrappers are
 * inner classes, so each one is tied to a single instance of this class.
 */
public class JDBCAPI {

    /**
     * One exception instance is shared by every unsupported method of every wrapper. Its stack
     * trace is filled in when this class is initialized, so it shows that point and not the call
     * that reached the unsupported method.
     */
    private static SQLException UNSUPPORTED_OPERATION = new SQLException("Unsupported operation");
    /**
     * The logger is dereferenced on every path where logPath or logError is true, so it must be
     * set before a wrapper runs with either flag on.
     */
    private Logger logger = null;
	/**
	 * Gates entering and exiting records. It is final, so it stays fixed for this instance and for
	 * every wrapper created from it.
	 */
	private final boolean logPath;
	/**
	 * Gates throwing records only. The exception is still rethrown when this is false.
	 */
	private final boolean logError;

	/**
	 * Forwarding wrapper around a driver connection. Each supported call writes entering and
	 * exiting records when logPath is set, writes a throwing record when logError is set, and
	 * rethrows the exception unchanged. Statement factories return wrappers bound to this
	 * connection. Unsupported methods always throw UNSUPPORTED_OPERATION and make no driver call.
	 */
	public class Connection implements java.sql.Connection {
        /**
         * Every forwarding method dereferences this, so it must be set before the first call.
         */
        private java.sql.Connection connection = null;
        /**
         * Used as the class name in every log record this wrapper writes.
         */
        private String sourceClass = null;

    	public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
                throws SQLException {
    		final String sourceMethod = "prepareCall";
    		try {
            	if (logPath) {
    				// Each slot holds one named argument built by getParameter, in the same order
    				// as the method's arguments.
    				Object parameter[] = new Object[3];
    				parameter[0] = logger.getParameter("SQL", sql);
    				// Primitive ints are boxed so they can be logged as objects.
    				parameter[1] = logger.getParameter("resultSetType", new Integer(resultSetType));
                    parameter[2] = logger.getParameter("resultSetConcurrency", new Integer(resultSetConcurrency));
    				logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		// The driver is called after the entering record is written, so that record exists
        		// even when the driver throws.
        		java.sql.CallableStatement callableStatement = 
                    connection.prepareCall(sql, resultSetType, resultSetConcurrency);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, callableStatement); 
            	}
                // The exiting record shows the raw driver statement, while the caller gets a
                // wrapper holding this connection. Later calls on that statement go through the
                // wrapper.
                return new CallableStatement(this, callableStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.CallableStatement prepareCall(String sql) throws SQLException {
    		final String sourceMethod = "prepareCall";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("SQL", sql);
    		    	logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.CallableStatement callableStatement = 
                    connection.prepareCall(sql);
        		if (logPath) {
        		    logger.exiting(sourceClass, sourceMethod, callableStatement);
        		}
                return new CallableStatement(this, callableStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
                    int resultSetHoldability) throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
    				Object parameter[] = new Object[4];
    				parameter[0] = logger.getParameter("SQL", sql);
    				parameter[1] = logger.getParameter("resultSetType", new Integer(resultSetType));
                    parameter[2] = logger.getParameter("resultSetConcurrency", new Integer(resultSetConcurrency));
                    parameter[3] = logger.getParameter("resultSetHoldability", new Integer(resultSetHoldability));
    				logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, 
                            resultSetType, resultSetConcurrency, resultSetHoldability);
        		if (logPath) {
        		    logger.exiting(sourceClass, sourceMethod, preparedStatement); 
        		}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
    				Object parameter[] = new Object[3];
    				parameter[0] = logger.getParameter("SQL", sql);
    				parameter[1] = logger.getParameter("resultSetType", new Integer(resultSetType));
                    parameter[2] = logger.getParameter("resultSetConcurrency", new Integer(resultSetConcurrency));
    				logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[2];
                    parameter[0] = logger.getParameter("SQL", sql);
                    parameter[1] = logger.getParameter("autoGeneratedKeys", new Integer(autoGeneratedKeys));
                    logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, autoGeneratedKeys);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int[] columnIndexes)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[2];
                    parameter[0] = logger.getParameter("SQL", sql);
                    parameter[1] = logger.getParameter("columnIndexes", columnIndexes);
            	    logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, columnIndexes);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, String[] columnNames)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[2];
                    parameter[0] = logger.getParameter("SQL", sql);
                    parameter[1] = logger.getParameter("columnNames", columnNames);
    		    	logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, columnNames);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql) throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("SQL", sql);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql);
    	        if (logPath) {
    				logger.exiting(sourceClass, sourceMethod, preparedStatement);
    			}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
    		final String sourceMethod = "releaseSavepoint";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("savepoint", savepoint);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		// The savepoint is forwarded as given. A savepoint from a different connection is
        		// left for the driver to reject.
        		connection.releaseSavepoint(savepoint); 
    	        if (logPath) {
    				logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void rollback() throws SQLException {
    		final String sourceMethod = "rollback";
    		try {
            	if (logPath) {
    		        logger.entering(sourceClass, sourceMethod);
    			}
        		connection.rollback();
    	        if (logPath) {
    				logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void rollback(Savepoint savepoint) throws SQLException {
    		final String sourceMethod = "rollback";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("savepoint", savepoint);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.rollback(savepoint);
    			if (logPath) {
    			    logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setAutoCommit(boolean autoCommit) throws SQLException {
            final String sourceMethod = "setAutoCommit";
            try {
                if (logPath) {
                    Object parameter = logger.getParameter("autoCommit", autoCommit);
                    logger.entering(sourceClass, sourceMethod, parameter);
                }
                connection.setAutoCommit(autoCommit);
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            }
            catch (SQLException sqlex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, sqlex);
                }
                throw sqlex;
            }
        }

    	public void setCatalog(String catalog) throws SQLException {
    		final String sourceMethod = "setCatalog";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("catalog", catalog);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setCatalog(catalog);
    			if (logPath) {
    				logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setHoldability(int holdability) throws SQLException {
    		final String sourceMethod = "setHoldability";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("holdability", new Integer(holdability));
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setHoldability(holdability);
    			if (logPath) {
    			    logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setReadOnly(boolean readOnly) throws SQLException {
    		final String sourceMethod = "setReadOnly";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("readOnly", readOnly);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setReadOnly(readOnly);
    			if (logPath) {
    			    logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Savepoint setSavepoint() throws SQLException {
    		final String sourceMethod = "setSavepoint";
            try {
            	if (logPath) {
    		        logger.entering(sourceClass, sourceMethod);
    			}
            	// The driver's savepoint is returned as is. It can be passed back to
            	// rollback(Savepoint) or releaseSavepoint, which forward it unchanged to the same
            	// driver connection.
            	Savepoint savepoint = connection.setSavepoint();
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, savepoint);
    			}
                return savepoint;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Savepoint setSavepoint(String name) throws SQLException {
    		final String sourceMethod = "setSavepoint";
            try {
            	if (logPath) {
                    Object parameter = logger.getParameter("name", name);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
            	Savepoint savepoint = connection.setSavepoint(name);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, savepoint);
    			}
                return savepoint;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setTransactionIsolation(int level) throws SQLException {
    		final String sourceMethod = "setTransactionIsolation";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("level", new Integer(level));
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setTransactionIsolation(level);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
        		}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
    		final String sourceMethod = "setTypeMap";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("map", map);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setTypeMap(map);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
        		}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	/**
    	 * Always throws, so callers cannot reach the driver connection through unwrap.
    	 * isWrapperFor likewise never returns true or false.
    	 */
    	public <T> T unwrap(Class<T> iface) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public boolean isWrapperFor(Class<?> iface) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	/**
    	 * The large-object, XML, array and struct factories all throw the shared exception.
    	 */
    	public Clob createClob() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public Blob createBlob() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public NClob createNClob() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public SQLXML createSQLXML() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public boolean isValid(int timeout) throws SQLException {
    		final String sourceMethod = "isValid";
    		try {
            	if (logPath) {
    		        logger.entering(sourceClass, sourceMethod);
    			}
            	// The timeout is in seconds as JDBC defines it, with 0 meaning no limit. The entry
            	// record carries no parameters, so the timeout is not logged.
            	boolean result = connection.isValid(timeout);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
    			}
                return result;
    		}
    	    catch (SQLException sqlex) {
    			if (logError) {
    				logger.throwing(sourceClass, sourceMethod, sqlex);
    			}
    			throw sqlex;
    	    }
    	}

    	/**
    	 * The interface allows only SQLClientInfoException here, so that is the only type caught
    	 * and logged.
    	 */
    	public void setClientInfo(String name, String value) throws SQLClientInfoException {
    		final String sourceMethod = "setClientInfo";
    		try {
            	if (logPath) {
    				Object parameter[] = new Object[2];
    				parameter[0] = logger.getParameter("name", name);
    				parameter[1] = logger.getParameter("value", value);
                    logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		connection.setClientInfo(name, value);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLClientInfoException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
	    	}

    	public void setClientInfo(Properties properties) throws SQLClientInfoException {
    		final String sourceMethod = "setClientInfo";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[1];
                    parameter[0] = logger.getParameter("properties", properties);
                    logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		connection.setClientInfo(properties);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
        		}
	        }
	        catch (SQLClientInfoException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public String getClientInfo(String name) throws SQLException {
    		final String sourceMethod = "getClientInfo";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[1];
                    parameter[0] = logger.getParameter("name", name);
                    logger.entering(sourceClass, sourceMethod, (Object[])parameter);
    			}
        		// The exiting record may show null, which JDBC returns when the property is not
        		// set.
        		String value = connection.getClientInfo(name);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, value);
    			}
                return value;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Properties getClientInfo() throws SQLException {
    		final String sourceMethod = "getClientInfo";
    		try {
            	if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
    			}
        		Properties properties = connection.getClientInfo();
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, properties);
    			}
                return properties;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }
	}

    /**
     * Non-static inner class: each statement wrapper belongs to one JDBCAPI instance and reads
     * that instance's logger and flags.
     */
    public class Statement implements java.sql.Statement {
        /**
         * Final reference to the connection wrapper that created this statement.
         */
        private final Connection connection;
        private java.sql.Statement statement = null;
        protected String sourceClass = null;

    	protected Statement(Connection connection, java.sql.Statement statement) {
    		// The driver statement's toString() runs before delegating, so a null statement fails
    		// here with a NullPointerException. The log label is that string with the interface
    		// name appended; a toString of "S@1f" gives "S@1f{java.sql.Statement}".
    		this(connection, statement, statement.toString() + "{" + java.sql.Statement.class.getName() + "}");
    	}
	}

}
