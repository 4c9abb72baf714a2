package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;
import java.sql.SQLException;

/**
 * Holds the logging switches and the logger used by the wrapper classes nested in it.
 * DatabaseMetaData is a non-static inner class, so each wrapper reads the flags and logger of the
 * JDBCAPI object that created it.
 */
public class JDBCAPI
{

    /** Variable indicating whether path messages should be logged */
    final private boolean logPath;

    /** Variable indicating whether error messages should be logged */
    final private boolean logError;

    /*
     * private variables to process the trace logging
     */
    private Logger logger = null;

    /**
     * Wrapper around a JDBC {@link java.sql.DatabaseMetaData metadata} object
     * that logs each call.
     *
     */
    public class DatabaseMetaData implements java.sql.DatabaseMetaData
    {
        /** Wrapped JDBC <code>DatabaseMetaData</code> object */
        private java.sql.DatabaseMetaData metadata = null;

        /**
         * Source class name used in logging.
         */
        private String sourceClass = null;

        /*
         * Implement all method by calling the corresponding method of the wrapped
         * JDBC DatabaseMetaData object AND doing the appropriate logging
         *
         * The code for the logging parts will always be the same, except for six
         * things: the sourceMethod, which will always equal the name of the called
         * method, the logging of
         *
         * 1. the start of the functionality of the called method
         *
         * 2. the returned value the called method provides
         *
         * 3. the called method on the wrapped JDBC DatabaseMetaData. The order of
         * the parameters has to be the same as in the java.sql API
         *
         * 4. the returned value of the call of the wrapped JDBC DatabaseMetaData
         *
         * 5. The generation of the array of parameters we provide to logging. This
         * is done one per line with the parameters given parameter name and actual
         * value for each parameter.
         *
         * 6. The actual logging of the parameters
         */

        // ---------------------------------------------------------------------
        // java.sql.DatabaseMetaData methods begin here.
        // ---------------------------------------------------------------------

        @Override
        public boolean supportsOpenCursorsAcrossRollback() throws SQLException
        {
            String sourceMethod = "supportsOpenCursorsAcrossRollback";
            // This name is the only thing telling one method's log records from another's, so it
            // must match the interface method name. A block copied without renaming its string
            // attributes every record to the wrong method.
            try {
                // Every logger call sits behind one of the two flags. When both flags are false,
                // these methods never dereference the logger, so only that configuration tolerates
                // a null logger.
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                // The wrapped call runs whatever the flags say. Logging never changes the returned
                // value or which exception reaches the caller.
                boolean value = metadata.supportsOpenCursorsAcrossRollback();
                // The exiting record is written only after the wrapped call returns normally. A
                // failed call leaves an entering record with no matching exiting record, followed
                // by a throwing record only if logError is set. Boolean.valueOf returns one of the
                // two shared Boolean instances, so boxing the result costs no allocation.
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                // logError is checked independently of logPath. Errors can therefore be recorded
                // with path logging off, and the throwing record then has no entering record
                // before it.
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                // The original exception is thrown unchanged, never wrapped. Callers that inspect
                // the exception class or its chained causes see the same object the wrapped
                // metadata threw.
                throw ex;
            }
        }

        /**
         * The no-argument methods below all follow one pattern: an entering record without
         * parameters, the delegated call, then an exiting record carrying the boxed boolean. A new
         * method of this shape needs only its name string and the wrapped call changed.
         */
        @Override
        public boolean supportsOpenStatementsAcrossCommit() throws SQLException
        {
            String sourceMethod = "supportsOpenStatementsAcrossCommit";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsOpenStatementsAcrossCommit();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsOpenStatementsAcrossRollback() throws SQLException
        {
            String sourceMethod = "supportsOpenStatementsAcrossRollback";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsOpenStatementsAcrossRollback();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsOrderByUnrelated() throws SQLException
        {
            String sourceMethod = "supportsOrderByUnrelated";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsOrderByUnrelated();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsOuterJoins() throws SQLException
        {
            String sourceMethod = "supportsOuterJoins";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsOuterJoins();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsPositionedDelete() throws SQLException
        {
            String sourceMethod = "supportsPositionedDelete";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsPositionedDelete();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsPositionedUpdate() throws SQLException
        {
            String sourceMethod = "supportsPositionedUpdate";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsPositionedUpdate();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        /**
         * Unlike the no-argument methods, this one logs its parameters on entry. The exiting
         * record still carries only the boolean result.
         */
        @Override
        public boolean supportsResultSetConcurrency(int type, int concurrency)
                throws SQLException
        {
            String sourceMethod = "supportsResultSetConcurrency";
            try {
                if (logPath) {
                    // With two parameters, the records go into an array in the order of the
                    // java.sql signature, type then concurrency, so the log reads like the call.
                    // The array, the Integer boxes and the getParameter calls are built only when
                    // path logging is on. Each new Integer allocates a fresh box on every logged
                    // call.
                    Object[] arguments = {
                        logger.getParameter("type", new Integer(type)),
                        logger.getParameter("concurrency",
                                            new Integer(concurrency))
                    };
                    logger.entering(sourceClass, sourceMethod, arguments);
                }
                // The declaration is split from the assignment only for layout. value is assigned
                // on every path that reaches the return, because a throwing call leaves through
                // the catch instead.
                boolean value;

                // type and concurrency are forwarded unchanged and unchecked. An unknown constant
                // is left to the wrapped object, and if it answers with a SQLException, that is
                // logged and rethrown like any other.
                value = metadata.supportsResultSetConcurrency(type, concurrency);
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsResultSetHoldability(int holdability)
                throws SQLException
        {
            String sourceMethod = "supportsResultSetHoldability";
            try {
                // With a single parameter, its record is passed directly rather than wrapped in a
                // one-element array. supportsResultSetType and supportsTransactionIsolationLevel
                // do the same.
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                                    logger.getParameter("holdability",
                                    new Integer(holdability)));
                }
                boolean value;

                // holdability is forwarded as given. Any rejection comes from the wrapped object,
                // not from this wrapper.
                value = metadata.supportsResultSetHoldability(holdability);
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsResultSetType(int type) throws SQLException
        {
            String sourceMethod = "supportsResultSetType";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                                    logger.getParameter("type", new Integer(type)));
                }
                boolean value;

                // The same type value that was logged on entry is passed on, so the entering
                // record shows exactly what the wrapped object received.
                value = metadata.supportsResultSetType(type);
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSavepoints() throws SQLException
        {
            String sourceMethod = "supportsSavepoints";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSavepoints();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSchemasInDataManipulation() throws SQLException
        {
            String sourceMethod = "supportsSchemasInDataManipulation";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSchemasInDataManipulation();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSchemasInIndexDefinitions() throws SQLException
        {
            String sourceMethod = "supportsSchemasInIndexDefinitions";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSchemasInIndexDefinitions();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
        {
            String sourceMethod = "supportsSchemasInPrivilegeDefinitions";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSchemasInPrivilegeDefinitions();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSchemasInProcedureCalls() throws SQLException
        {
            String sourceMethod = "supportsSchemasInProcedureCalls";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSchemasInProcedureCalls();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSchemasInTableDefinitions() throws SQLException
        {
            String sourceMethod = "supportsSchemasInTableDefinitions";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSchemasInTableDefinitions();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSelectForUpdate() throws SQLException
        {
            String sourceMethod = "supportsSelectForUpdate";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSelectForUpdate();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsStatementPooling() throws SQLException
        {
            String sourceMethod = "supportsStatementPooling";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsStatementPooling();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsStoredProcedures() throws SQLException
        {
            String sourceMethod = "supportsStoredProcedures";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsStoredProcedures();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSubqueriesInComparisons() throws SQLException
        {
            String sourceMethod = "supportsSubqueriesInComparisons";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSubqueriesInComparisons();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSubqueriesInExists() throws SQLException
        {
            String sourceMethod = "supportsSubqueriesInExists";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSubqueriesInExists();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSubqueriesInIns() throws SQLException
        {
            String sourceMethod = "supportsSubqueriesInIns";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSubqueriesInIns();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsSubqueriesInQuantifieds() throws SQLException
        {
            String sourceMethod = "supportsSubqueriesInQuantifieds";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsSubqueriesInQuantifieds();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsTableCorrelationNames() throws SQLException
        {
            String sourceMethod = "supportsTableCorrelationNames";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsTableCorrelationNames();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsTransactionIsolationLevel(int level)
                throws SQLException
        {
            String sourceMethod = "supportsTransactionIsolationLevel";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod,
                                    logger.getParameter("level", new Integer(level)));
                }
                boolean value;

                // level is forwarded without range checking. Validating the isolation constant is
                // left entirely to the wrapped object.
                value = metadata.supportsTransactionIsolationLevel(level);
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsTransactions() throws SQLException
        {
            String sourceMethod = "supportsTransactions";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsTransactions();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

        @Override
        public boolean supportsUnion() throws SQLException
        {
            String sourceMethod = "supportsUnion";
            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
                }
                boolean value = metadata.supportsUnion();
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(value));
                }
                return value;
            } catch (SQLException ex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, ex);
                }
                throw ex;
            }
        }

    }

}
