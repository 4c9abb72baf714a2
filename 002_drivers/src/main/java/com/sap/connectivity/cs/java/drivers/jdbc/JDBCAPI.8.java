package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * The inner CallableStatement reads logger, logPath and logError from the enclosing instance.
 * Because both flags are final, tracing is fixed for the life of each instance and cannot be
 * switched per call.
 */
public class JDBCAPI {

    /**
     * This starts out null and is never assigned in this class. Every logging call dereferences
     * it, so it must be set before any wrapped method runs while logPath or logError is true.
     */
    private Logger logger = null;

    /**
     * Used to determine, whether to report API call traces.
     */
    private final boolean logPath;

    /**
     * Used to determine, whether to report error traces.
     */
    private final boolean logError;

    /*
     * Delegates JDBC calls to an underlying statement and logs entry, exit and
     * failures of each call.
     */
    public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
        /*
         * The proxy {@link java.sql.CallableStatement} instance that requests to this instance are delegated
         * to.
         */
        private java.sql.CallableStatement statement = null;

        /**
         * The Calendar is passed straight to the driver, which uses its time zone when the stored
         * value has none. A null cal is forwarded as is.
         */
        @Override
        public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
            // Both getTime overloads log the same method name. In the trace, only the parameter
            // labels tell the index form from the name form.
            String sourceMethod = "getTime";

            // The entry record is written before the delegate runs, so a call that fails still
            // shows its arguments, followed by the throwing record.
            try {
                // The parameter array is built only when tracing is on, so a disabled trace costs
                // one boolean test per call and no allocation.
                if (logPath) {
                    // Each argument is wrapped with a label that matches its Java parameter name.
                    // Keep labels and names in step, because overloads share one sourceMethod and
                    // the labels are what tells them apart.
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                // The delegate is called without a null check. If statement is still null, this
                // throws NullPointerException, which the catch below does not handle, so neither
                // exiting nor throwing is logged for that call.
                Time result = statement.getTime(parameterIndex, cal);

                // exiting is reached only when the delegate returned normally. A failed call logs
                // entering and then throwing, never exiting.
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                // The result is kept in a local so that the reference just logged is the one
                // returned.
                return result;
            } catch (SQLException e) {
                // Only SQLException is intercepted. Runtime exceptions from the delegate or from
                // the logger pass through with no error trace and no exit record.
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                // The same exception object is rethrown, so callers see the driver's message, SQL
                // state and vendor code exactly as if the statement were not wrapped.
                throw e;
            }
        }

        @Override
        public Time getTime(String parameterName, Calendar cal) throws SQLException {
            String sourceMethod = "getTime";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                Time result = statement.getTime(parameterName, cal);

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

        /**
         * Without a Calendar, JDBC builds the value in the virtual machine's default time zone, so
         * results can differ between hosts with different zones.
         */
        @Override
        public Timestamp getTimestamp(int parameterIndex) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    // A single-argument call passes the raw value instead of a getParameter
                    // wrapper, so this entry carries no parameter name. The index overload and the
                    // name overload differ only by the type of the logged value.
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }

                Timestamp result = statement.getTimestamp(parameterIndex);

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
        public Timestamp getTimestamp(String parameterName) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }

                Timestamp result = statement.getTimestamp(parameterName);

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
        public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                Timestamp result = statement.getTimestamp(parameterIndex, cal);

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
        public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                Timestamp result = statement.getTimestamp(parameterName, cal);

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

        /**
         * Per JDBC, a database value that is not a well-formed URL surfaces as SQLException, which
         * is logged and rethrown like any other failure.
         */
        @Override
        public URL getURL(int parameterIndex) throws SQLException {
            String sourceMethod = "getURL";

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }

                URL result = statement.getURL(parameterIndex);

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
        public URL getURL(String parameterName) throws SQLException {
            String sourceMethod = "getURL";

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }

                URL result = statement.getURL(parameterName);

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

        /**
         * Per JDBC, an OUT parameter must be registered before the statement is executed for the
         * getters above to read it. Calls are forwarded in the order made, and this wrapper does
         * not enforce that order.
         */
        @Override
        public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("sqlType", sqlType) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterIndex, sqlType);

                if (logPath) {
                    // A void delegate has no result, so the exit record carries only class and
                    // method.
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
        public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("sqlType", sqlType) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterName, sqlType);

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

        /**
         * scale is forwarded unchanged. JDBC uses it as the number of digits after the decimal
         * point for NUMERIC and DECIMAL, and the driver, not this wrapper, rejects bad values.
         */
        @Override
        public void registerOutParameter(int parameterIndex, int sqlType, int scale)
            throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("scale", scale) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterIndex, sqlType, scale);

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

        /**
         * typeName is forwarded unchanged. In JDBC it names a user-defined or REF type, and range
         * or existence checks are left to the driver.
         */
        @Override
        public void registerOutParameter(int paramIndex, int sqlType, String typeName)
            throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("paramIndex", paramIndex),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("typeName", typeName) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(paramIndex, sqlType, typeName);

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
        public void registerOutParameter(String parameterName, int sqlType, int scale)
            throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("scale", scale) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterName, sqlType, scale);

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
        public void registerOutParameter(String parameterName, int sqlType, String typeName)
            throws SQLException {
            String sourceMethod = "registerOutParameter";
            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("typeName", typeName) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterName, sqlType, typeName);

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

        /**
         * length is an int in this overload and is forwarded as is. A negative value or a value
         * that does not match the stream is judged by the driver.
         */
        @Override
        public void setAsciiStream(String parameterName, InputStream x, int length)
            throws SQLException {
            String sourceMethod = "setAsciiStream";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x),
                                      logger.getParameter("length", length) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setAsciiStream(parameterName, x, length);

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

        /**
         * A null BigDecimal is forwarded without change, since this wrapper adds no null handling
         * of its own.
         */
        @Override
        public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
            String sourceMethod = "setBigDecimal";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBigDecimal(parameterName, x);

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
        public void setBinaryStream(String parameterName, InputStream x, int length)
            throws SQLException {
            String sourceMethod = "setBinaryStream";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x),
                                      logger.getParameter("length", length) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBinaryStream(parameterName, x, length);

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
        public void setBoolean(String parameterName, boolean x) throws SQLException {
            String sourceMethod = "setBoolean";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBoolean(parameterName, x);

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
        public void setByte(String parameterName, byte x) throws SQLException {
            String sourceMethod = "setByte";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setByte(parameterName, x);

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
        public void setBytes(String parameterName, byte[] x) throws SQLException {
            String sourceMethod = "setBytes";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBytes(parameterName, x);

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
        public void setCharacterStream(String parameterName, Reader reader, int length)
            throws SQLException {
            String sourceMethod = "setCharacterStream";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("reader", reader),
                                      logger.getParameter("length", length) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setCharacterStream(parameterName, reader, length);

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

        /**
         * Without a Calendar, JDBC converts the date using the virtual machine's default time
         * zone.
         */
        @Override
        public void setDate(String parameterName, Date x) throws SQLException {
            String sourceMethod = "setDate";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setDate(parameterName, x);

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

        /**
         * With a Calendar, the driver uses the calendar's time zone to build the stored date. A
         * null cal is forwarded unchanged.
         */
        @Override
        public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
            String sourceMethod = "setDate";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x), logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setDate(parameterName, x, cal);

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
        public void setDouble(String parameterName, double x) throws SQLException {
            String sourceMethod = "setDouble";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setDouble(parameterName, x);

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
        public void setFloat(String parameterName, float x) throws SQLException {
            String sourceMethod = "setFloat";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setFloat(parameterName, x);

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

    }
}
