package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public class JDBCAPI {
    private Logger logger = null;
    /**
     * Wraps a driver PreparedStatement and forwards each supported call to it unchanged, adding
     * only trace logging; the remaining setters throw UNSUPPORTED_OPERATION without touching the
     * driver.
     */
    public class PreparedStatement extends Statement implements java.sql.PreparedStatement {
        private java.sql.PreparedStatement statement = null;

		@Override
		public void setRef(int parameterIndex, Ref x) throws SQLException {
			String sourceMethod = "setRef";
			
			try {
				// The parameter array is built only when path logging is on, so getParameter costs
				// nothing otherwise.
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("ref", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setRef(parameterIndex, x);
				
				// Exiting is logged only after the delegate returns normally; a failed call logs
				// throwing instead, never both.
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				// Only SQLException is caught; the same instance is rethrown unchanged. Runtime
				// exceptions from the driver pass through without being logged.
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setShort(int parameterIndex, short x) throws SQLException {
			String sourceMethod = "setShort";
			
			try {
				if (logPath) {
					// The logged labels ("parameterIndex", "short") are fixed strings and do not
					// follow the Java parameter name x.
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("short", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setShort(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setString(int parameterIndex, String x)	throws SQLException {
			String sourceMethod = "setString";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("string", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setString(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
			// Both setTime overloads log under the same method name; they differ in the log only
			// by whether a calendar parameter is present.
			String sourceMethod = "setTime";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("time", x), 
						logger.getParameter("calendar", cal)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				// The calendar is passed straight to the driver; this wrapper only logs it and
				// never applies it itself.
				statement.setTime(parameterIndex, x, cal);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTime(int parameterIndex, Time x) throws SQLException {
			String sourceMethod = "setTime";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("time", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setTime(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
			String sourceMethod = "setTimestamp";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("timestamp", x), 
						logger.getParameter("calendar", cal)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setTimestamp(parameterIndex, x, cal);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
			String sourceMethod = "setTimestamp";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("timestamp", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setTimestamp(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		@Deprecated
		public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
			String sourceMethod = "setUnicodeStream";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("inputStream", x), 
						logger.getParameter("length", length)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				// Still forwarded because the interface declares it; length is passed through as
				// given, with no check.
				statement.setUnicodeStream(parameterIndex, x, length);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setURL(int parameterIndex, URL x) throws SQLException {
			String sourceMethod = "setURL";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("URL", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setURL(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public boolean isClosed() throws SQLException {
			String sourceMethod = "isClosed";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				// The result is logged on exit so the trace shows the value the caller received.
				boolean result = statement.isClosed();				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setPoolable(boolean poolable) throws SQLException {
			String sourceMethod = "setPoolable";
			
			try {
				if (logPath) {
					// With a single argument the value is passed directly rather than wrapped in a
					// named parameter array, so the log entry carries no label.
					logger.entering(sourceClass, sourceMethod, poolable);
				}
				
				statement.setPoolable(poolable);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public boolean isPoolable() throws SQLException {
			String sourceMethod = "isPoolable";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				boolean result = statement.isPoolable();				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public <T> T unwrap(Class<T> iface) throws SQLException {
			// Throws rather than returning, so callers cannot reach the driver object through this
			// wrapper.
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public boolean isWrapperFor(Class<?> iface) throws SQLException {
			// Throws even though it is only a query, so callers cannot use it to test before
			// calling unwrap.
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setRowId(int parameterIndex, RowId x) throws SQLException {
			// From here on every setter throws UNSUPPORTED_OPERATION without logging and without
			// calling the driver, including every stream, reader, Clob, Blob, NClob and SQLXML
			// variant in this class.
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNString(int parameterIndex, String value) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNCharacterStream(int parameterIndex, Reader value, long length) 
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNClob(int parameterIndex, NClob value) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBlob(int parameterIndex, InputStream inputStream, long length)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setAsciiStream(int parameterIndex, InputStream x, long length) 
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBinaryStream(int parameterIndex, InputStream x, long length) 
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setCharacterStream(int parameterIndex, Reader reader, long length)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setAsciiStream(int parameterIndex, InputStream x)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBinaryStream(int parameterIndex, InputStream x)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setCharacterStream(int parameterIndex, Reader reader)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNCharacterStream(int parameterIndex, Reader value)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setClob(int parameterIndex, Reader reader)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBlob(int parameterIndex, InputStream inputStream)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNClob(int parameterIndex, Reader reader)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}
    }
    
    public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
        /**
         * This shadows the superclass field, which is private; methods inherited from
         * PreparedStatement use that field, while the getters below use this one, typed as
         * java.sql.CallableStatement.
         */
        private java.sql.CallableStatement statement = null;
        
        protected CallableStatement(Connection connection, java.sql.CallableStatement statement)  {
            // The description is the driver statement's toString followed by the interface name,
            // e.g. "stmt1{java.sql.CallableStatement}". A null statement throws
            // NullPointerException here, before the superclass constructor runs.
            super(connection, statement, statement.toString() + "{" + java.sql.CallableStatement.class.getName() + "}");
        	this.statement = statement;
        }
        
		@Override
		public <T> T getObject(String columnName, Class<T> type) throws SQLException {
			String sourceMethod = "getObject";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("columnName", columnName), 
						logger.getParameter("type", type)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}

				// The typed lookup is delegated as is; the conversion to type is left to the
				// driver, and the returned value is logged before it is returned.
				T t = statement.getObject(columnName, type);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, t);
				}
				
				return t;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public <T> T getObject(int index, Class<T> type) throws SQLException {
			String sourceMethod = "getObject";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("index", index), 
						logger.getParameter("type", type)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}

				T t = statement.getObject(index, type);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, t);
				}
				
				return t;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}
		
		@Override
		public Array getArray(int i) throws SQLException {
			String sourceMethod = "getArray";
			
			try {
				if (logPath) {
					// The index goes to the logger as a single unlabeled value, unlike the getters
					// that log a named parameter array.
					logger.entering(sourceClass, sourceMethod, i);
				}

				Array result = statement.getArray(i);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public Array getArray(String parameterName) throws SQLException {
			String sourceMethod = "getArray";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterName);
				}

				Array result = statement.getArray(parameterName);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
			String sourceMethod = "getBigDecimal";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterIndex);
				}

				BigDecimal result = statement.getBigDecimal(parameterIndex);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public BigDecimal getBigDecimal(String parameterName) throws SQLException {
			String sourceMethod = "getBigDecimal";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterName);
				}

				BigDecimal result = statement.getBigDecimal(parameterName);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		@Deprecated
		public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
			String sourceMethod = "getBigDecimal";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("scale", scale)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}

				// The scale is passed through without any check or rounding here; the driver
				// decides how it is applied.
				BigDecimal result = statement.getBigDecimal(parameterIndex, scale);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}
        
		@Override
		public Blob getBlob(int i) throws SQLException {
			String sourceMethod = "getBlob";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, i);
				}

				Blob result = statement.getBlob(i);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public Blob getBlob(String parameterName) throws SQLException {
			String sourceMethod = "getBlob";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterName);
				}

				Blob result = statement.getBlob(parameterName);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public boolean getBoolean(int parameterIndex) throws SQLException {
			String sourceMethod = "getBoolean";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterIndex);
				}

				// The primitive result is logged on exit.
				boolean result = statement.getBoolean(parameterIndex);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}
	}

	/**
	 * Read by every inner wrapper: when true, a failed delegate call is logged through
	 * logger.throwing before the exception is rethrown.
	 */
	private final boolean logError;
	
	/**
	 * Read by every inner wrapper: when true, each call logs entering with its arguments and, on
	 * success, exiting with any result.
	 */
	private final boolean logPath;
	
	/**
	 * Every unsupported method throws this one shared instance, so callers get the same object
	 * each time and its stack trace is the one captured when the class was initialized, not the
	 * caller's.
	 */
	private static SQLException UNSUPPORTED_OPERATION = 
			new SQLException("Unsupported operation");
}
