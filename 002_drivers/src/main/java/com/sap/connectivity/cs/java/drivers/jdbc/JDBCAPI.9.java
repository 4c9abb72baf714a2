package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.logging.Logger;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Wraps JDBC objects so each delegated call can be traced through the shared Logger. Nested
 * classes are inner classes, so every wrapper reads the logger and the two flags of the JDBCAPI
 * instance that created it.
 */
public class JDBCAPI {
    /**
     * One instance is shared by every unsupported method, so its stack trace points at class
     * initialization rather than at the caller, and all callers get the same object.
     */
    private static SQLException UNSUPPORTED_OPERATION = new SQLException("Unsupported operation");

    /**
     * Only dereferenced when logPath or logError is true, so both flags must be false whenever
     * this stays null.
     */
    private Logger logger = null;

    /**
     * Gates entry and exit tracing. When false, no parameter array is built and no logger call is
     * made on the success path.
     */
    private final boolean logPath;

    /**
     * Gates logging of a SQLException before it is rethrown. It is independent of logPath, so
     * failures can be logged while normal calls are not.
     */
    private final boolean logError;

    /**
     * Delegates every shown method to the wrapped metadata object, tracing entry, exit value and
     * SQLException around the call.
     */
    public class DatabaseMetaData implements java.sql.DatabaseMetaData {
        /**
         * A null metadata throws NullPointerException on the toString call, so no wrapper is ever
         * built around null.
         */
        protected DatabaseMetaData(java.sql.DatabaseMetaData metadata) {
            this.metadata = metadata;
            // Builds the class name used in every log record of this wrapper. For example, if
            // metadata.toString() returns "X@1a2b", this holds
            // "X@1a2b{java.sql.DatabaseMetaData}". The value is fixed at construction and later
            // state changes of the delegate are not reflected.
            this.sourceClass = metadata.toString() + '{' + java.sql.DatabaseMetaData.class.getName() + '}';
        }

        private java.sql.DatabaseMetaData metadata = null;

        private String sourceClass = null;

        @Override
        public boolean generatedKeyAlwaysReturned()
            throws SQLException {
            final String sourceMethod = "generatedKeyAlwaysReturned";
            try {
                // Entry is logged before the delegate call, so a record of entering with no
                // matching exiting means the call threw.
                if (logPath) logger.entering(sourceClass, sourceMethod);
                boolean b = metadata.generatedKeyAlwaysReturned();
                // The primitive result is boxed because the logger takes an Object for the
                // returned value.
                if (logPath) logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(b));
                return b;
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                // The original exception is rethrown unchanged, so callers see exactly what the
                // driver raised.
                throw e;
            }
        }

        @Override
        public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
            throws SQLException {
            final String sourceMethod = "getPseudoColumns";
            try {
                // The parameter array is built only when tracing, so a call with tracing off
                // allocates nothing for logging.
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("catalog", catalog),
                        logger.getParameter("schemaPattern", schemaPattern),
                        logger.getParameter("tableNamePattern", tableNamePattern),
                        logger.getParameter("columnNamePattern", columnNamePattern),
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                // Null patterns are passed through as given; their meaning is left to the wrapped
                // driver.
                ResultSet result = metadata.getPseudoColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
                // The ResultSet from the delegate is logged and returned as is, not wrapped, so
                // calls on it are not traced.
                if (logPath) logger.exiting(sourceClass, sourceMethod, result);
                return result;
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public boolean allProceduresAreCallable() throws SQLException {
            final String sourceMethod = "allProceduresAreCallable";
            try {
                if (logPath) logger.entering(sourceClass, sourceMethod);
                boolean result = metadata.allProceduresAreCallable();
                if (logPath) logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                return result;
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }
    }

    /**
     * Adds the named-parameter methods of java.sql.CallableStatement on top of PreparedStatement.
     * sourceClass is inherited from there. Methods shown either delegate with tracing or reject
     * with UNSUPPORTED_OPERATION.
     */
    public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
        /**
         * Every delegating method dereferences this, so it must be non-null before any of them is
         * called.
         */
        private java.sql.CallableStatement statement = null;

        @Override
        public void setInt(String parameterName, int x)
            throws SQLException {
            // The method name alone does not identify the overload. Overloads such as setNull and
            // setObject log the same name and differ only in the parameters recorded.
            final String sourceMethod = "setInt";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                // Exiting is logged with no value because the delegate returns nothing. Its
                // presence confirms the set succeeded.
                statement.setInt(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setLong(String parameterName, long x)
            throws SQLException {
            final String sourceMethod = "setLong";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setLong(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setNull(String parameterName, int sqlType)
            throws SQLException {
            // Shares the name "setNull" with the three-argument overload below.
            final String sourceMethod = "setNull";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("sqlType", sqlType)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setNull(parameterName, sqlType);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setNull(String parameterName, int sqlType, String typeName)
            throws SQLException {
            // The extra typeName parameter is what tells this overload apart in the log.
            final String sourceMethod = "setNull";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("sqlType", sqlType),
                        logger.getParameter("typeName", typeName)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setNull(parameterName, sqlType, typeName);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setObject(String parameterName, Object x)
            throws SQLException {
            // All three setObject overloads log under "setObject". Read the parameter count in the
            // entering record to tell them apart.
            final String sourceMethod = "setObject";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setObject(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setObject(String parameterName, Object x, int targetSqlType)
            throws SQLException {
            final String sourceMethod = "setObject";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x),
                        logger.getParameter("targetSqlType", targetSqlType)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setObject(parameterName, x, targetSqlType);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setObject(String parameterName, Object x, int targetSqlType, int scale)
            throws SQLException {
            // The scale is passed through unchecked, and the driver decides how it applies to
            // targetSqlType.
            final String sourceMethod = "setObject";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x),
                        logger.getParameter("targetSqlType", targetSqlType),
                        logger.getParameter("scale", scale)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setObject(parameterName, x, targetSqlType, scale);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setShort(String parameterName, short x)
            throws SQLException {
            final String sourceMethod = "setShort";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setShort(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setString(String parameterName, String x)
            throws SQLException {
            final String sourceMethod = "setString";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setString(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setTime(String parameterName, Time x)
            throws SQLException {
            final String sourceMethod = "setTime";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setTime(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setTime(String parameterName, Time x, Calendar cal)
            throws SQLException {
            final String sourceMethod = "setTime";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x),
                        logger.getParameter("cal", cal)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setTime(parameterName, x, cal);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setTimestamp(String parameterName, Timestamp x)
            throws SQLException {
            final String sourceMethod = "setTimestamp";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x)
                    };

                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setTimestamp(parameterName, x);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
            throws SQLException {
            final String sourceMethod = "setTimestamp";
            try {
                if (logPath) {
                    Object[] params = {
                        logger.getParameter("parameterName", parameterName),
                        logger.getParameter("x", x),
                        logger.getParameter("cal", cal)
                    };
                    logger.entering(sourceClass, sourceMethod, params);
                }
                // The Calendar may be null, as the JDBC contract allows; it is passed through
                // unchanged.
                statement.setTimestamp(parameterName, x, cal);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public void setURL(String parameterName, URL val)
            throws SQLException {
            final String sourceMethod = "setURL";
            try {
                if (logPath) {
                    Object[] params =
                        {
                            logger.getParameter("parameterName", parameterName),
                            logger.getParameter("val", val)
                        };
                    logger.entering(sourceClass, sourceMethod, params);
                }
                statement.setURL(parameterName, val);
                if (logPath) logger.exiting(sourceClass, sourceMethod);
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        @Override
        public boolean wasNull()
            throws SQLException {
            final String sourceMethod = "wasNull";
            try {
                if (logPath) logger.entering(sourceClass, sourceMethod);
                // wasNull reports on the last value read from the delegate. Any traced getter must
                // call the delegate directly before this, or the answer would refer to a different
                // read.
                boolean result = statement.wasNull();
                if (logPath) logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                return result;
            } catch (SQLException e) {
                if (logError) logger.throwing(sourceClass, sourceMethod, e);
                throw e;
            }
        }

        /**
         * Unsupported methods throw outside any try block, so neither logPath nor logError
         * produces a record for them.
         */
        @Override
        public RowId getRowId(int parameterIndex) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public RowId getRowId(String parameterName) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setRowId(String parameterName, RowId x) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        /**
         * The national-character, LOB, XML, RowId and stream variants below all reject the call
         * the same way. Callers must fall back to the supported setters such as setString or
         * setObject.
         */
        @Override
        public void setNString(String parameterName, String value) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setNClob(String parameterName, NClob value) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setClob(String parameterName, Reader reader, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public NClob getNClob(int parameterIndex) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public NClob getNClob(String parameterName) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public SQLXML getSQLXML(int parameterIndex) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public SQLXML getSQLXML(String parameterName) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public String getNString(int parameterIndex) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public String getNString(String parameterName) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public Reader getNCharacterStream(int parameterIndex) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public Reader getNCharacterStream(String parameterName) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public Reader getCharacterStream(int parameterIndex) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public Reader getCharacterStream(String parameterName) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setBlob(String parameterName, Blob x) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setClob(String parameterName, Clob x) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setClob(String parameterName, Reader reader) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public void setNClob(String parameterName, Reader reader) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }
    }
}
