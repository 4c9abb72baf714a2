package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;

/**
 * Logging wrapper around JDBC objects. The PreparedStatement wrapper logs the
 * arguments of its setter methods and delegates to the wrapped statement.
 */
public class JDBCAPI {
	/**
	 * Every use of the logger below sits behind logPath or logError, so with both flags false the
	 * logger is never touched and may stay null.
	 */
	private Logger logger = null;
	/**
	 * Fixed once set. When false, the setters build no parameter arrays and box no values, so each
	 * call costs only the delegate call and one flag test.
	 */
	private final boolean logPath;
	/**
	 * Governs only the throwing record for a SQLException; the exception is rethrown whatever this
	 * flag says.
	 */
	private final boolean logError;

	/**
	 * Every setter keeps the same order: log entry with its arguments, delegate, log exit, and on
	 * SQLException log it and rethrow it. Exit is logged only after the delegate returns, so an
	 * entry with no matching exit marks a failed call. Only SQLException is caught; a runtime
	 * exception from the delegate or the logger passes straight out with no throwing record. No
	 * argument is checked here: null, negative or out-of-range values reach the driver as given.
	 */
	public class PreparedStatement extends Statement implements java.sql.PreparedStatement {
		/**
		 * Every setter forwards to this statement with the caller's arguments unchanged, so it
		 * must be assigned before any setter runs.
		 */
		private java.sql.PreparedStatement statement = null;

		@Override
		public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
			String sourceMethod = "setBinaryStream";
			// Entry is logged before the delegate call so the arguments show in the log even when
			// the driver rejects them.
			try {
				if (logPath) {
					// Array slots follow the order of the method's parameters: index, stream,
					// length.
					Object[] params = new Object[3];
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex));
					params[1] = logger.getParameter("inputStream", x);
					params[2] = logger.getParameter("length", new Integer(length));
					logger.entering(sourceClass, "setBinaryStream", params);
				}
				statement.setBinaryStream(parameterIndex, x, length);
				if (logPath) {
					logger.exiting(sourceClass, "setBinaryStream");
				}	
			} catch (SQLException exception) {
				if (logError) {
					logger.throwing(sourceClass, "setBinaryStream", exception);
				}
				// Rethrowing the same object keeps the driver's SQL state, vendor error code and
				// stack trace for the caller.
				throw exception;
			}
		}

		@Override
		public void setBlob(int parameterIndex, Blob x) throws SQLException {
			// Used for entry, exit and throwing alike, so all three records of one call carry the
			// same method name.
			final String sourceMethod = "setBlob";
			try {
				if (logPath) {
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("blob", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setBlob(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setBoolean(int parameterIndex, boolean x) throws SQLException {
			final String sourceMethod = "setBoolean";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					// The boolean is boxed automatically here, while the other primitives are
					// wrapped explicitly; either way the logger receives an object.
					params[1] = logger.getParameter("boolean", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setBoolean(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setByte(int parameterIndex, byte x) throws SQLException {
			final String sourceMethod = "setByte";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("byte", new Byte(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setByte(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setBytes(int parameterIndex, byte[] x) throws SQLException {
			final String sourceMethod = "setBytes";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					// The array reference goes both to the logger and to the driver; nothing here
					// copies it.
					params[1] = logger.getParameter("byte[]", x);																													
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setBytes(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}			
		}

		@Override
		public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
			final String sourceMethod = "setCharacterStream";
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("reader", reader);
					params[2] = logger.getParameter("length", new Integer(length));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setCharacterStream(parameterIndex, reader, length);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}
		
		@Override
		public void setClob(int parameterIndex, Clob x) throws SQLException {
			final String sourceMethod = "setClob";
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("Clob", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setClob(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}		
		}

		@Override
		public void setCursorName(String name) throws SQLException {
			final String sourceMethod = "setCursorName";		
			try {
				if (logPath){								
					// With a single argument the logged parameter is passed on its own rather than
					// in an array.
					logger.entering(sourceClass, sourceMethod, logger.getParameter("name", name));
				}	
				statement.setCursorName(name);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}	
		}

		/**
		 * Both setDate overloads log under the same method name; only the number of logged
		 * parameters, three here and two below, tells them apart.
		 */
		@Override
		public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
			final String sourceMethod = "setDate";		
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("date", x);
					params[2] = logger.getParameter("calendar", cal);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setDate(parameterIndex, x, cal);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}			
		}

		/**
		 * Two logged parameters; the overload with a Calendar logs three under the same name.
		 */
		@Override
		public void setDate(int parameterIndex, Date x) throws SQLException {
			final String sourceMethod = "setDate";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("date", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setDate(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setDouble(int parameterIndex, double x) throws SQLException {
			final String sourceMethod = "setDouble";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("double", new Double(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setDouble(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}				
		}

		@Override
		public void setEscapeProcessing(boolean enable) throws SQLException {
			final String sourceMethod = "setEscapeProcessing";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("enable", Boolean.valueOf(enable)));
				}	
				statement.setEscapeProcessing(enable);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setFetchDirection(int direction) throws SQLException {
			final String sourceMethod = "setFetchDirection";		
			try {
				if (logPath){								
					// The direction is logged as a plain integer, not as a constant name.
					logger.entering(sourceClass, sourceMethod, logger.getParameter("direction", new Integer(direction)));
				}	
				statement.setFetchDirection(direction);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setFetchSize(int rows) throws SQLException {
			final String sourceMethod = "setFetchSize";		
			try {
				if (logPath){								
					// Logged under the label "size", not "rows", so log searches must use that
					// label.
					logger.entering(sourceClass, sourceMethod, logger.getParameter("size", new Integer(rows)));
				}	
				statement.setFetchSize(rows);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}				
		}

		@Override
		public void setFloat(int parameterIndex, float x) throws SQLException {
			final String sourceMethod = "setFloat";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("float", new Float(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setFloat(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}								
		}

		@Override
		public void setInt(int parameterIndex, int x) throws SQLException {
			final String sourceMethod = "setInt";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("int", new Integer(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setInt(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}					
		}

		@Override
		public void setLong(int parameterIndex, long x) throws SQLException {
			final String sourceMethod = "setLong";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("long", new Long(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setLong(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}			
		}

		@Override
		public void setMaxFieldSize(int max) throws SQLException {
			final String sourceMethod = "setMaxFieldSize";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("max", new Integer(max)));
				}	
				statement.setMaxFieldSize(max);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}				
		}

		@Override
		public void setMaxRows(int max) throws SQLException {
			final String sourceMethod = "setMaxRows";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("max", new Integer(max)));
				}	
				statement.setMaxRows(max);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}					
		}

		/**
		 * Shares the name "setNull" with the two-argument overload; the extra typeName parameter
		 * tells them apart in the log.
		 */
		@Override
		public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
			final String sourceMethod = "setNull";		
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("sqlType", new Integer(sqlType));
					params[2] = logger.getParameter("typeName", typeName);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setNull(parameterIndex, sqlType, typeName);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setNull(int parameterIndex, int sqlType) throws SQLException {
			final String sourceMethod = "setNull";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("sqlType", new Integer(sqlType));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setNull(parameterIndex, sqlType);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}							
		}

		/**
		 * The three setObject overloads all log as "setObject". They log four, three and two
		 * parameters, and that count is the only way to tell them apart.
		 */
		@Override
		public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
			final String sourceMethod = "setObject";		
			try {
				if (logPath){
					Object[] params = new Object[4];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("object", x);
					params[2] = logger.getParameter("targetSqlType", new Integer(targetSqlType));
					params[3] = logger.getParameter("scale", new Integer(scale));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setObject(parameterIndex, x, targetSqlType, scale);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}										
		}

		@Override
		public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
			final String sourceMethod = "setObject";		
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("object", x);
					params[2] = logger.getParameter("targetSqlType", new Integer(targetSqlType));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setObject(parameterIndex, x, targetSqlType);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}									
		}

		@Override
		public void setObject(int parameterIndex, Object x) throws SQLException {
			final String sourceMethod = "setObject";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("object", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setObject(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}											
		}

		/**
		 * The timeout is logged and passed on as given; zero or a negative value reaches the
		 * driver unchanged, and any SQLException it raises is logged and rethrown.
		 */
		@Override
		public void setQueryTimeout(int seconds) throws SQLException {
			final String sourceMethod = "setQueryTimeout";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("seconds", new Integer(seconds)));
				}	
				statement.setQueryTimeout(seconds);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}		
	}	
}
