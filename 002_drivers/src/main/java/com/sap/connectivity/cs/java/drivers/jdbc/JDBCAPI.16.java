package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;

/*
 * Nested wrappers for the JDBC metadata interfaces, which forward each call to the wrapped
 * object and log its entry, exit and failure.
 */
public class JDBCAPI {
	/**
	 * One exception object is created when the class loads and is thrown by every unsupported
	 * method in both wrappers. Its stack trace therefore shows class initialization rather than
	 * the failing call, and every caller receives the same instance.
	 */
	private static SQLException UNSUPPORTED_OPERATION = new SQLException("Unsupported operation");
    /**
     * Enable diagnostics mode on JDBC entry points
     */
    private final boolean logPath;

    /**
     * Enable diagnostics mode on JDBC error points
     */
    private final boolean logError;

    /**
     * Logger
     */
    private Logger logger = null;

    /**
     * Within JDBCAPI this nested name hides java.sql.DatabaseMetaData, hence the fully qualified
     * field type. Each instance belongs to an enclosing JDBCAPI and uses its logPath, logError and
     * logger.
     */
    public class DatabaseMetaData implements java.sql.DatabaseMetaData {
        /**
         * Logical Database connection metadata
         */
        private java.sql.DatabaseMetaData metadata = null;
        
        /**
         * Entry point source class
         */
        private String sourceClass = null;

        @Override
        public boolean supportsUnionAll() throws SQLException {
            String sourceMethod = "supportsUnionAll";
            // This default is never returned: either the delegate's result is assigned or the
            // catch rethrows.
            boolean result = false;

            // Entry is logged before the delegate call, and exit only after the call returns. Only
            // SQLException is caught, so a runtime exception from the delegate leaves without a
            // throwing record. logPath and logError are independent, so with only logPath set, a
            // failed call shows an entry and no exit.
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                
                result = metadata.supportsUnionAll();
                
                if (logPath) {
                    // Boolean.valueOf yields the cached Boolean objects for the exit record.
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                // Rethrowing the same object keeps the delegate's message, SQLState and stack
                // trace intact for the caller.
                throw e;
            }

            return result;
        }

        @Override
        public boolean updatesAreDetected(int type) throws SQLException {
            String sourceMethod = "updatesAreDetected";
            boolean result = false;

            try {
                if (logPath) {
                    // The int is boxed so it can be passed as a named parameter to the entry
                    // record. It is forwarded unchanged to the delegate.
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("type", new Integer(type)));
                }
                
                result = metadata.updatesAreDetected(type);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean usesLocalFilePerTable() throws SQLException {
            String sourceMethod = "usesLocalFilePerTable";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                
                result = metadata.usesLocalFilePerTable();
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean usesLocalFiles() throws SQLException {
            String sourceMethod = "usesLocalFiles";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                
                result = metadata.usesLocalFiles();
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public <T> T unwrap(Class<T> iface) throws SQLException {
            // unwrap and isWrapperFor both throw rather than answering, so JDBC callers cannot
            // reach the wrapped metadata through the standard Wrapper calls, and isWrapperFor
            // never returns false. Unsupported methods throw before any logging, so nothing is
            // recorded even with logPath or logError set.
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public boolean isWrapperFor(Class<?> iface) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public RowIdLifetime getRowIdLifetime() throws SQLException {
            // Throws the shared exception instead of delegating, so callers get a SQLException
            // here and no RowIdLifetime value.
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
            String sourceMethod = "getSchemas";
            // null is a placeholder. A null result can still come from the delegate and is logged
            // and returned unchanged.
            ResultSet result = null;

            try {
                if (logPath) {
                    // Unlike the other methods that take arguments, catalog and schemaPattern are
                    // not recorded on entry.
                    logger.entering(sourceClass, sourceMethod);
                }

                result = metadata.getSchemas(catalog, schemaPattern);
                
                if (logPath) {
                    // The delegate's ResultSet is logged and returned as is, not wrapped, so calls
                    // made on it bypass this logging.
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
            // This and the following JDBC 4 metadata calls throw the shared exception without
            // touching the delegate or the logger.
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public ResultSet getClientInfoProperties() throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
                throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern,
                String columnNamePattern) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

    }

    /**
     * Within JDBCAPI this nested name hides java.sql.ResultSetMetaData, so the wrapped type has to
     * be written fully qualified. As a non-static inner class, each instance needs an enclosing
     * JDBCAPI and reads that object's logPath, logError and logger.
     */
    public class ResultSetMetaData implements java.sql.ResultSetMetaData {
        /**
         * Logical Result set metadata
         */
        private java.sql.ResultSetMetaData metadata = null;
        
        /**
         * Entry point source class
         */
        private String sourceClass = null;
        
        /**
         * Constructor
         * 
         * @param metadata the wrapped result set metadata
         */
        protected ResultSetMetaData (java.sql.ResultSetMetaData metadata) {
            this.metadata = metadata;
            
            // The log identity is built from the wrapped object's own text. For example, a
            // toString of "Meta@1f" gives "Meta@1f{java.sql.ResultSetMetaData}". A null argument
            // throws NullPointerException here, after the metadata field has already been
            // assigned.
            this.sourceClass = metadata.toString() + "{" + java.sql.ResultSetMetaData.class.getName() + "}";
        }

        @Override
        public String getCatalogName(int column) throws SQLException {
            String sourceMethod = "getCatalogName";
            // null is a placeholder. A null catalog name can still come from the delegate and is
            // passed through unchanged.
            String result = null;

            try {
                if (logPath) {
                    // The column argument is not recorded here, unlike getColumnDisplaySize and
                    // the later getters.
                    logger.entering(sourceClass, sourceMethod);
                }
                
                // The column index is forwarded unchanged, so it keeps JDBC's 1-based numbering.
                // The wrapper does no range check, and an index out of range fails in the delegate
                // and is logged as a throwing record.
                result = metadata.getCatalogName(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public String getColumnClassName(int column) throws SQLException {
            String sourceMethod = "getColumnClassName";
            String result = null;

            try {
                if (logPath) {
                    // The column argument is not recorded here either.
                    logger.entering(sourceClass, sourceMethod);
                }
                
                result = metadata.getColumnClassName(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public int getColumnCount() throws SQLException {
            String sourceMethod = "getColumnCount";
            // -1 is a placeholder only, since the catch always rethrows. A negative count never
            // reaches the caller from this wrapper.
            int result = -1;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                
                result = metadata.getColumnCount();
                
                if (logPath) {
                    // The int result is boxed so it can be passed to the exit record.
                    logger.exiting(sourceClass, sourceMethod, new Integer(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public int getColumnDisplaySize(int column) throws SQLException {
            String sourceMethod = "getColumnDisplaySize";
            // -1 is a placeholder only, never returned, since the catch always rethrows.
            int result = -1;

            try {
                if (logPath) {
                    // The column number is recorded on entry so a failure can be tied to the
                    // column that caused it.
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getColumnDisplaySize(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, new Integer(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public String getColumnLabel(int column) throws SQLException {
            String sourceMethod = "getColumnLabel";
            String result = null;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getColumnLabel(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public String getColumnName(int column) throws SQLException {
            String sourceMethod = "getColumnName";
            String result = null;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getColumnName(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public int getColumnType(int column) throws SQLException {
            String sourceMethod = "getColumnType";
            // Types.NULL is a placeholder only. The caller always gets the delegate's type code or
            // the exception.
            int result = Types.NULL;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                            logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getColumnType(column);
                
                if (logPath) {
                    // The type code is logged as a number, not as a name.
                    logger.exiting(sourceClass, sourceMethod, new Integer(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public String getColumnTypeName(int column) throws SQLException {
            String sourceMethod = "getColumnTypeName";
            String result = null;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                            logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getColumnTypeName(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public int getPrecision(int column) throws SQLException {
            String sourceMethod = "getPrecision";
            // -1 is a placeholder only, never returned, since the catch always rethrows.
            int result = -1;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                            logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getPrecision(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, new Integer(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public int getScale(int column) throws SQLException {
            String sourceMethod = "getScale";
            // -1 is a placeholder only, never returned, since the catch always rethrows.
            int result = -1;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getScale(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, new Integer(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public String getSchemaName(int column) throws SQLException {
            String sourceMethod = "getSchemaName";
            String result = null;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                            logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getSchemaName(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public String getTableName(int column) throws SQLException {
            String sourceMethod = "getTableName";
            String result = null;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.getTableName(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isAutoIncrement(int column) throws SQLException {
            String sourceMethod = "isAutoIncrement";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isAutoIncrement(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isCaseSensitive(int column) throws SQLException {
            String sourceMethod = "isCaseSensitive";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isCaseSensitive(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isCurrency(int column) throws SQLException {
            String sourceMethod = "isCurrency";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isCurrency(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isDefinitelyWritable(int column) throws SQLException {
            String sourceMethod = "isDefinitelyWritable";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isDefinitelyWritable(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public int isNullable(int column) throws SQLException {
            String sourceMethod = "isNullable";
            // Inside JDBCAPI the simple name ResultSetMetaData means the nested class, which
            // inherits this constant from the java.sql interface it implements. The value is never
            // returned, because either the delegate's answer is assigned or the catch rethrows.
            int result = ResultSetMetaData.columnNullableUnknown;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isNullable(column);
                
                if (logPath) {
                    // The nullability code is logged as a number, not as a name.
                    logger.exiting(sourceClass, sourceMethod, new Integer(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isReadOnly(int column) throws SQLException {
            String sourceMethod = "isReadOnly";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isReadOnly(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isSearchable(int column) throws SQLException {
            String sourceMethod = "isSearchable";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isSearchable(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isSigned(int column) throws SQLException {
            String sourceMethod = "isSigned";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isSigned(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public boolean isWritable(int column) throws SQLException {
            String sourceMethod = "isWritable";
            boolean result = false;

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, logger.getParameter("column", new Integer(column)));
                }

                result = metadata.isWritable(column);
                
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod,e);
                }

                throw e;
            }

            return result;
        }

        @Override
        public <T> T unwrap(Class<T> iface) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

        @Override
        public boolean isWrapperFor(Class<?> iface) throws SQLException {
            throw UNSUPPORTED_OPERATION;
        }

    }
}
