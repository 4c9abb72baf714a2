package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.logging.Logger;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Calendar;
import java.util.Map;

/**
 * Holds the logger and the two logging switches that the inner wrapper classes read. The wrappers
 * are inner classes, not static nested ones, so each is created through a JDBCAPI instance, bound
 * to it, and uses that instance's settings.
 */
public class JDBCAPI {
	
	private Logger logger = null;
	/**
	 * Gates the entering and exiting records in every wrapper method. It is final, so the choice
	 * is fixed for the life of this instance and of every wrapper bound to it.
	 */
	private final boolean logPath;
	/**
	 * Gates only the throwing record written before an SQLException is rethrown. It is independent
	 * of logPath, so failures can still be logged while call tracing is off.
	 */
	private final boolean logError;

	/**
	 * Wrapper class for a CallableStatement object that forwards each getter
	 * to the underlying statement and logs entry, exit and errors.
	 */
	public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement{
		/**
		 * Every getter below takes its value from this statement and returns it as is. The wrapper
		 * adds log records only and never alters results or exceptions.
		 */
		private java.sql.CallableStatement statement = null;
        /**
         * Every getter in this class follows the same order. If logPath is set, it logs entry,
         * calls the driver, logs exit with the result, and returns. On SQLException it logs the
         * exception if logError is set and rethrows the same object, so callers see the driver's
         * exception, SQL state and error code unchanged. Only SQLException is caught. A runtime
         * exception from the driver or the logger passes straight through with neither a throwing
         * record nor an exit record.
         */
        public boolean getBoolean(String parameterName) throws SQLException {
            final String sourceMethod = "getBoolean";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                // Per JDBC, SQL NULL comes back as false here. The exit record cannot tell that
                // apart from a stored false, so callers who need the difference must check wasNull
                // afterwards.
                boolean result = statement.getBoolean(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The int and String overloads log the same sourceMethod. In the log they can be told
         * apart only by the argument: a number for the index form, text for the name form.
         */
        public byte getByte(int parameterIndex) throws SQLException {
            final String sourceMethod = "getByte";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                byte result = statement.getByte(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public byte getByte(String parameterName) throws SQLException {
            final String sourceMethod = "getByte";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                byte result = statement.getByte(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The exit record receives the same array reference that is then returned to the caller.
         */
        public byte[] getBytes(int parameterIndex) throws SQLException {
            final String sourceMethod = "getBytes";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                byte[] result = statement.getBytes(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public byte[] getBytes(String parameterName) throws SQLException {
            final String sourceMethod = "getBytes";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                byte[] result = statement.getBytes(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The Clob is the driver's own object and is not wrapped, so calls made on it later
         * produce no records from this class.
         */
        public Clob getClob(int parameterIndex) throws SQLException {
            final String sourceMethod = "getClob";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                java.sql.Clob result = statement.getClob(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Clob getClob(String parameterName) throws SQLException {
            final String sourceMethod = "getClob";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                java.sql.Clob result = statement.getClob(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * Without a Calendar, the driver builds the date in the JVM's default time zone per JDBC.
         * Use the Calendar overload when a different zone is needed.
         */
        public Date getDate(int parameterIndex) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Date result = statement.getDate(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Date getDate(String parameterName) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Date result = statement.getDate(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The Calendar overloads put two values in the entry record, so they pack them into an
         * array of named entries from logger.getParameter. The array is built inside the logPath
         * check, so nothing is allocated for it when tracing is off.
         */
        public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("parameterIndex", parameterIndex), logger.getParameter("cal", cal)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                // cal goes to the driver unchanged. Per JDBC, it supplies the time zone used to
                // build the date when the database stores none.
                Date result = statement.getDate(parameterIndex, cal);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Date getDate(String parameterName, Calendar cal) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("parameterName", parameterName), logger.getParameter("cal", cal)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                Date result = statement.getDate(parameterName, cal);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public double getDouble(int parameterIndex) throws SQLException {
            final String sourceMethod = "getDouble";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                // Per JDBC, SQL NULL reads as 0 here, the same as a stored zero, and the exit
                // record shows 0 in both cases. wasNull is the only way to tell them apart.
                double result = statement.getDouble(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public double getDouble(String parameterName) throws SQLException {
            final String sourceMethod = "getDouble";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                double result = statement.getDouble(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public float getFloat(int parameterIndex) throws SQLException {
            final String sourceMethod = "getFloat";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                float result = statement.getFloat(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public float getFloat(String parameterName) throws SQLException {
            final String sourceMethod = "getFloat";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                float result = statement.getFloat(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public int getInt(int parameterIndex) throws SQLException {
            final String sourceMethod = "getInt";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                // As with the other numeric getters, SQL NULL arrives as 0, so the logged result
                // alone does not show whether the column was null.
                int result = statement.getInt(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public int getInt(String parameterName) throws SQLException {
            final String sourceMethod = "getInt";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                int result = statement.getInt(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public long getLong(int parameterIndex) throws SQLException {
            final String sourceMethod = "getLong";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                long result = statement.getLong(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public long getLong(String parameterName) throws SQLException {
            final String sourceMethod = "getLong";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                long result = statement.getLong(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The object is returned exactly as the driver built it. SQL NULL arrives as null and is
         * logged as null on exit.
         */
        public Object getObject(int parameterIndex) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Object result = statement.getObject(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Object getObject(String parameterName) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Object result = statement.getObject(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * map is the JDBC type map for custom mapping of SQL user-defined types and is passed to
         * the driver unchanged. In the entry record the index is labelled "i", while the Calendar
         * overloads label their index "parameterIndex", so log searches by label must allow for
         * both.
         */
        public Object getObject(int parameterIndex, Map<String, Class<?>> map) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("i", parameterIndex), logger.getParameter("map", map)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                Object result = statement.getObject(parameterIndex, map);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("parameterName", parameterName), logger.getParameter("map", map)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                Object result = statement.getObject(parameterName, map);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The Ref is returned unwrapped, so work done through it is not traced here.
         */
        public Ref getRef(int parameterIndex) throws SQLException {
            final String sourceMethod = "getRef";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Ref result = statement.getRef(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Ref getRef(String parameterName) throws SQLException {
            final String sourceMethod = "getRef";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Ref result = statement.getRef(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public short getShort(int parameterIndex) throws SQLException {
            final String sourceMethod = "getShort";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                short result = statement.getShort(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public short getShort(String parameterName) throws SQLException {
            final String sourceMethod = "getShort";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                short result = statement.getShort(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * Unlike the primitive getters, this returns null for SQL NULL per JDBC, so the exit
         * record does show the difference.
         */
        public String getString(int parameterIndex) throws SQLException {
            final String sourceMethod = "getString";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                String result = statement.getString(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public String getString(String parameterName) throws SQLException {
            final String sourceMethod = "getString";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                String result = statement.getString(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * As with getDate without a Calendar, the driver uses the JVM's default time zone to build
         * this value.
         */
        public Time getTime(int parameterIndex) throws SQLException {
            final String sourceMethod = "getTime";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Time result = statement.getTime(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Time getTime(String parameterName) throws SQLException {
            final String sourceMethod = "getTime";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Time result = statement.getTime(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


	}
}
