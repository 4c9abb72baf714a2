package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.logging.Logger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds the wrapper for the database metadata object, which forwards each metadata query to the
 * underlying driver and logs entry, exit and failure when logging is enabled.
 */
public class JDBCAPI {
    /**
     * Stays null unless assigned elsewhere. Every logging call dereferences it, so it must be
     * non-null whenever logPath or logError is true.
     */
    private Logger logger = null;
    /**
     * Controls the entering and exiting records in every wrapper method. It is final, so tracing
     * cannot be switched on or off for an existing JDBCAPI.
     */
    private final boolean logPath;
    /**
     * Controls only the throwing record and is independent of logPath, so failures can be logged
     * while path tracing is off.
     */
    private final boolean logError;

    /**
     * This is a non-static inner class, so each instance reads the logger and both flags from its
     * enclosing JDBCAPI. Every method follows the same order: an optional entering record, the
     * forwarded driver call, an optional exiting record, then the return. Keeping that order is
     * what makes a missing exiting record mean the driver call failed.
     */
    public class DatabaseMetaData implements java.sql.DatabaseMetaData {
        /**
         * Every method dereferences this without a null check, so it must be assigned before the
         * first call. A null here surfaces as a NullPointerException, which the catch blocks below
         * do not log.
         */
        private java.sql.DatabaseMetaData metadata = null;
        /**
         * This is passed unchanged as the class name of every log record, so a null here reaches
         * the logger as null.
         */
        private String sourceClass = null;

        /**
         * Catalog, schema pattern and procedure name pattern are forwarded unchanged, nulls
         * included. Under JDBC a null catalog or schema pattern means that criterion is not used
         * to narrow the search.
         */
        @Override
        public ResultSet getProcedures(final String catalog, final String schemaPattern,
                final String procedureNamePattern) throws SQLException {
            // This literal is the method name written into every log record for this wrapper, so a
            // copied wrapper must change it or its records are attributed to the wrong method.
            final String sourceMethod = "getProcedures";
            try {
                if (JDBCAPI.this.logPath) {
                    // The parameter array is built only inside the logPath check, so getParameter
                    // is never called while tracing is off.
                    final Object[] params =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schemaPattern", schemaPattern),
                                    JDBCAPI.this.logger.getParameter("procedureNamePattern", procedureNamePattern) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, params);
                }

                // The driver's ResultSet is returned as is, so closing it remains the caller's
                // job.
                final ResultSet returnValue =
                        this.metadata.getProcedures(catalog, schemaPattern, procedureNamePattern);

                // This is reached only after the driver call returned. A failing call leaves an
                // entering record with no matching exiting record.
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                // Only SQLException is caught. Runtime exceptions from the driver or the logger
                // pass through without a throwing record.
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                // The same exception object is rethrown, so callers see the driver's SQL state,
                // error code and chained exceptions unchanged.
                throw e;
            }
        }

        @Override
        public String getProcedureTerm() throws SQLException {
            final String sourceMethod = "getProcedureTerm";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getProcedureTerm();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Under JDBC this returns ResultSet.HOLD_CURSORS_OVER_COMMIT or
         * ResultSet.CLOSE_CURSORS_AT_COMMIT.
         */
        @Override
        public int getResultSetHoldability() throws SQLException {
            final String sourceMethod = "getResultSetHoldability";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final int returnValue = this.metadata.getResultSetHoldability();

                if (JDBCAPI.this.logPath) {
                    // The int is boxed only for the log record because the logger's exit value is
                    // an Object. The caller still receives the primitive.
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, new Integer(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public ResultSet getSchemas() throws SQLException {
            final String sourceMethod = "getSchemas";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final ResultSet returnValue = this.metadata.getSchemas();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public String getSchemaTerm() throws SQLException {
            final String sourceMethod = "getSchemaTerm";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getSchemaTerm();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Callers use the returned escape to match a literal underscore or percent sign inside
         * pattern arguments such as schemaPattern or tableNamePattern.
         */
        @Override
        public String getSearchStringEscape() throws SQLException {
            final String sourceMethod = "getSearchStringEscape";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getSearchStringEscape();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public String getSQLKeywords() throws SQLException {
            final String sourceMethod = "getSQLKeywords";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getSQLKeywords();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Under JDBC this returns DatabaseMetaData.sqlStateXOpen or DatabaseMetaData.sqlStateSQL,
         * which tells callers how to read SQLException.getSQLState.
         */
        @Override
        public int getSQLStateType() throws SQLException {
            final String sourceMethod = "getSQLStateType";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final int returnValue = this.metadata.getSQLStateType();

                if (JDBCAPI.this.logPath) {
                    // The int is boxed for the log record, in the same way as in
                    // getResultSetHoldability.
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, new Integer(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public String getStringFunctions() throws SQLException {
            final String sourceMethod = "getStringFunctions";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getStringFunctions();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Takes a catalog plus schema and table name patterns, all forwarded unchanged, and
         * returns the direct supertables known to the driver.
         */
        @Override
        public ResultSet getSuperTables(final String catalog, final String schemaPattern,
                final String tableNamePattern) throws SQLException {
            final String sourceMethod = "getSuperTables";
            try {
                if (JDBCAPI.this.logPath) {
                    final Object[] parameters =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schemaPattern", schemaPattern),
                                    JDBCAPI.this.logger.getParameter("tableNamePattern", tableNamePattern) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, parameters);
                }

                final ResultSet returnValue =
                        this.metadata.getSuperTables(catalog, schemaPattern, tableNamePattern);

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Takes a catalog plus schema and type name patterns. As in getSuperTables, only the shown
         * arguments are forwarded, with no rewriting.
         */
        @Override
        public ResultSet getSuperTypes(final String catalog, final String schemaPattern,
                final String typeNamePattern) throws SQLException {
            final String sourceMethod = "getSuperTypes";
            try {
                if (JDBCAPI.this.logPath) {
                    final Object[] parameters =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schemaPattern", schemaPattern),
                                    JDBCAPI.this.logger.getParameter("typeNamePattern", typeNamePattern) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, parameters);
                }

                final ResultSet returnValue =
                        this.metadata.getSuperTypes(catalog, schemaPattern, typeNamePattern);

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public String getSystemFunctions() throws SQLException {
            final String sourceMethod = "getSystemFunctions";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getSystemFunctions();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * The result lists privileges per table as reported by the driver, and this wrapper
         * neither filters nor reorders it.
         */
        @Override
        public ResultSet getTablePrivileges(final String catalog, final String schemaPattern,
                final String tableNamePattern) throws SQLException {
            final String sourceMethod = "getTablePrivileges";
            try {
                if (JDBCAPI.this.logPath) {
                    final Object[] parameters =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schemaPattern", schemaPattern),
                                    JDBCAPI.this.logger.getParameter("tableNamePattern", tableNamePattern) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, parameters);
                }

                final ResultSet returnValue =
                        this.metadata.getTablePrivileges(catalog, schemaPattern, tableNamePattern);

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Under JDBC a null types array means all table types. The array is handed to getParameter
         * under the label "types[]" and forwarded unchanged.
         */
        @Override
        public ResultSet getTables(final String catalog, final String schemaPattern,
                final String tableNamePattern, final String[] types) throws SQLException {
            final String sourceMethod = "getTables";
            try {
                if (JDBCAPI.this.logPath) {
                    // This is the only three-pattern wrapper with a fourth logged parameter, so
                    // the array order here must match the argument order for the log to read
                    // correctly.
                    final Object[] parameters =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schemaPattern", schemaPattern),
                                    JDBCAPI.this.logger.getParameter("tableNamePattern", tableNamePattern),
                                    JDBCAPI.this.logger.getParameter("types[]", types) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, parameters);
                }

                final ResultSet returnValue =
                        this.metadata.getTables(catalog, schemaPattern, tableNamePattern, types);

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public ResultSet getTableTypes() throws SQLException {
            final String sourceMethod = "getTableTypes";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final ResultSet returnValue = this.metadata.getTableTypes();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public String getTimeDateFunctions() throws SQLException {
            final String sourceMethod = "getTimeDateFunctions";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getTimeDateFunctions();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public ResultSet getTypeInfo() throws SQLException {
            final String sourceMethod = "getTypeInfo";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final ResultSet returnValue = this.metadata.getTypeInfo();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * types holds java.sql.Types codes, and under JDBC null means all user-defined types. It
         * is forwarded and logged in the same way as the array in getTables.
         */
        @Override
        public ResultSet getUDTs(final String catalog, final String schemaPattern, final String typeNamePattern,
                final int[] types) throws SQLException {
            final String sourceMethod = "getUDTs";
            try {
                if (JDBCAPI.this.logPath) {
                    final Object[] parameters =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schemaPattern", schemaPattern),
                                    JDBCAPI.this.logger.getParameter("typeNamePattern", typeNamePattern),
                                    JDBCAPI.this.logger.getParameter("types[]", types) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, parameters);
                }

                final ResultSet returnValue =
                        this.metadata.getUDTs(catalog, schemaPattern, typeNamePattern, types);

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * With logPath on, the returned URL is written to the log as the exit value.
         */
        @Override
        public String getURL() throws SQLException {
            final String sourceMethod = "getURL";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getURL();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * With logPath on, the returned user name is written to the log as the exit value, in the
         * same way as the URL in getURL.
         */
        @Override
        public String getUserName() throws SQLException {
            final String sourceMethod = "getUserName";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final String returnValue = this.metadata.getUserName();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Unlike the other wrappers that take three names, schema and table here are exact names
         * and not patterns under JDBC. The log labels follow the parameter names.
         */
        @Override
        public ResultSet getVersionColumns(final String catalog, final String schema, final String table)
                throws SQLException {
            final String sourceMethod = "getVersionColumns";
            try {
                if (JDBCAPI.this.logPath) {
                    final Object[] parameters =
                            { JDBCAPI.this.logger.getParameter("catalog", catalog),
                                    JDBCAPI.this.logger.getParameter("schema", schema),
                                    JDBCAPI.this.logger.getParameter("table", table) };
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod, parameters);
                }

                final ResultSet returnValue = this.metadata.getVersionColumns(catalog, schema, table);

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, returnValue);
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * type is a ResultSet type constant such as ResultSet.TYPE_SCROLL_INSENSITIVE. The
         * entering record carries no parameters, so type does not appear in the log.
         */
        @Override
        public boolean insertsAreDetected(final int type) throws SQLException {
            final String sourceMethod = "insertsAreDetected";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final boolean returnValue = this.metadata.insertsAreDetected(type);

                if (JDBCAPI.this.logPath) {
                    // Boolean.valueOf returns the shared TRUE or FALSE instance, so logging the
                    // result allocates nothing.
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, Boolean.valueOf(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Under JDBC, true means a catalog name appears at the start of a fully qualified table
         * name rather than at the end.
         */
        @Override
        public boolean isCatalogAtStart() throws SQLException {
            final String sourceMethod = "isCatalogAtStart";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final boolean returnValue = this.metadata.isCatalogAtStart();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, Boolean.valueOf(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * This reports whether the database is in read-only mode, not whether the wrapper itself
         * permits writes.
         */
        @Override
        public boolean isReadOnly() throws SQLException {
            final String sourceMethod = "isReadOnly";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final boolean returnValue = this.metadata.isReadOnly();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, Boolean.valueOf(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Under JDBC, true means updates made through a LOB locator go to a copy and not to the
         * database value.
         */
        @Override
        public boolean locatorsUpdateCopy() throws SQLException {
            final String sourceMethod = "locatorsUpdateCopy";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final boolean returnValue = this.metadata.locatorsUpdateCopy();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, Boolean.valueOf(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * This reports whether concatenating NULL with a non-NULL value yields NULL on this
         * database.
         */
        @Override
        public boolean nullPlusNonNullIsNull() throws SQLException {
            final String sourceMethod = "nullPlusNonNullIsNull";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final boolean returnValue = this.metadata.nullPlusNonNullIsNull();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, Boolean.valueOf(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * This is one of several nulls-sorting queries. True here means nulls come last whatever
         * the sort order.
         */
        @Override
        public boolean nullsAreSortedAtEnd() throws SQLException {
            final String sourceMethod = "nullsAreSortedAtEnd";
            try {
                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.entering(this.sourceClass, sourceMethod);
                }

                final boolean returnValue = this.metadata.nullsAreSortedAtEnd();

                if (JDBCAPI.this.logPath) {
                    JDBCAPI.this.logger.exiting(this.sourceClass, sourceMethod, Boolean.valueOf(returnValue));
                }

                return returnValue;
            } catch (final SQLException e) {
                if (JDBCAPI.this.logError) {
                    JDBCAPI.this.logger.throwing(this.sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

    }

}
