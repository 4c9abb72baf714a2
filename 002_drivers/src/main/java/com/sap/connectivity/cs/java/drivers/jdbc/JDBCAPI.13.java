package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;
import java.sql.SQLException;

/**
 * Holds the logging switches and logger shared by its inner proxies. Because DatabaseMetaData
 * below is a non-static inner class, each proxy reads logger, logPath and logError from the
 * JDBCAPI instance that created it. Since both switches are final, every proxy made from one
 * instance logs at the same levels for its whole lifetime.
 */
public class JDBCAPI {

	/**
	 * Transparent logging proxy of resource java.sql.DatabaseMetaData. All method
	 * calls to the resource are forwarded. Furthermore error/path logging
     * takes place.
	 */
	public class DatabaseMetaData implements java.sql.DatabaseMetaData {
		// resource
		private java.sql.DatabaseMetaData metadata = null;

		/** Name of instrumented class */
		private String sourceClass = null;

        /**
         * Every method in this proxy follows the same pattern: log entry, delegate to the wrapped
         * metadata, log the result, return it unchanged. The string in sourceMethod is what
         * appears in the log, so it has to match the method name when a method is added or
         * renamed.
         */
        @Override
		public boolean nullsAreSortedAtStart() throws SQLException {
			// source method
			final String sourceMethod = "nullsAreSortedAtStart";
			// The try block covers the entering call, the delegation and the exiting call. A
			// SQLException from the wrapped metadata therefore skips the exiting record and goes
			// only to the throwing record.
			try {
		        // Entry is logged before delegating, so a call that hangs or fails still leaves an
		        // entering record. When logPath is false, no path records are written at all.
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        // The result is held in a local variable so it can be logged before it is
		        // returned. The value the caller sees is exactly the delegate's answer.
		        boolean result = metadata.nullsAreSortedAtStart();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				// Only SQLException is caught here. Runtime exceptions from the delegate pass
				// straight through with neither a throwing nor an exiting record.
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				// The same exception object is rethrown, so callers get the driver's original
				// SQLException, including its state and error code.
				throw e;
			}
		}

        @Override
		public boolean nullsAreSortedHigh() throws SQLException {
			// source method
			final String sourceMethod = "nullsAreSortedHigh";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.nullsAreSortedHigh();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean nullsAreSortedLow() throws SQLException {
			// source method
			final String sourceMethod = "nullsAreSortedLow";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.nullsAreSortedLow();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        /**
         * The int argument is a ResultSet type constant from JDBC. It is passed through unchanged
         * and is not checked here, so an unknown value is left for the wrapped driver to reject or
         * answer.
         */
        @Override
		public boolean othersDeletesAreVisible(int type) throws SQLException {
			// source method
			final String sourceMethod = "othersDeletesAreVisible";
			try {
		        if(logPath) {
		            // The type argument is boxed and logged as a named parameter before
		            // delegating. A log therefore shows which result set type was asked about even
		            // when the call then fails. The boxing happens only when logPath is set.
		            logger.entering(sourceClass, sourceMethod, logger
							.getParameter("type", new Integer(type)));
		        }
		        boolean result = metadata.othersDeletesAreVisible(type);
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean othersInsertsAreVisible(int type) throws SQLException {
			// source method
			final String sourceMethod = "othersInsertsAreVisible";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod, logger
							.getParameter("type", new Integer(type)));
		        }
		        boolean result = metadata.othersInsertsAreVisible(type);
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean othersUpdatesAreVisible(int type) throws SQLException {
			// source method
			final String sourceMethod = "othersUpdatesAreVisible";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod, logger
							.getParameter("type", new Integer(type)));
		        }
		        boolean result = metadata.othersUpdatesAreVisible(type);
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        /**
         * Same pattern as the others* methods, but the question is about changes made through the
         * same result set rather than by other transactions.
         */
        @Override
		public boolean ownDeletesAreVisible(int type) throws SQLException {
			// source method
			final String sourceMethod = "ownDeletesAreVisible";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod, logger
							.getParameter("type", new Integer(type)));
		        }
		        boolean result = metadata.ownDeletesAreVisible(type);
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean ownInsertsAreVisible(int type) throws SQLException {
			// source method
			final String sourceMethod = "ownInsertsAreVisible";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod, logger
							.getParameter("type", new Integer(type)));
		        }
		        boolean result = metadata.ownInsertsAreVisible(type);
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean ownUpdatesAreVisible(int type) throws SQLException {
			// source method
			final String sourceMethod = "ownUpdatesAreVisible";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod, logger
							.getParameter("type", new Integer(type)));
		        }
		        boolean result = metadata.ownUpdatesAreVisible(type);
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        /**
         * The stores*Identifiers group reports how the database stores identifier case. Quoted and
         * unquoted forms are separate calls, and each call is delegated and logged on its own.
         */
        @Override
		public boolean storesLowerCaseIdentifiers() throws SQLException {
			// source method
			final String sourceMethod = "storesLowerCaseIdentifiers";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.storesLowerCaseIdentifiers();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
			// source method
			final String sourceMethod = "storesLowerCaseQuotedIdentifiers";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.storesLowerCaseQuotedIdentifiers();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean storesMixedCaseIdentifiers() throws SQLException {
			// source method
			final String sourceMethod = "storesMixedCaseIdentifiers";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.storesMixedCaseIdentifiers();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
			// source method
			final String sourceMethod = "storesMixedCaseQuotedIdentifiers";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.storesMixedCaseQuotedIdentifiers();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean storesUpperCaseIdentifiers() throws SQLException {
			// source method
			final String sourceMethod = "storesUpperCaseIdentifiers";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.storesUpperCaseIdentifiers();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
			// source method
			final String sourceMethod = "storesUpperCaseQuotedIdentifiers";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.storesUpperCaseQuotedIdentifiers();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsAlterTableWithAddColumn() throws SQLException {
			// source method
			final String sourceMethod = "supportsAlterTableWithAddColumn";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsAlterTableWithAddColumn();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsAlterTableWithDropColumn() throws SQLException {
			// source method
			final String sourceMethod = "supportsAlterTableWithDropColumn";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsAlterTableWithDropColumn();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        /**
         * The ANSI92 level checks are independent calls. No relation between the entry,
         * intermediate and full levels is assumed or enforced in this proxy; each answer comes
         * directly from the wrapped metadata.
         */
        @Override
		public boolean supportsANSI92EntryLevelSQL() throws SQLException {
			// source method
			final String sourceMethod = "supportsANSI92EntryLevelSQL";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsANSI92EntryLevelSQL();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsANSI92FullSQL() throws SQLException {
			// source method
			final String sourceMethod = "supportsANSI92FullSQL";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsANSI92FullSQL();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsANSI92IntermediateSQL() throws SQLException {
			// source method
			final String sourceMethod = "supportsANSI92IntermediateSQL";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsANSI92IntermediateSQL();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsBatchUpdates() throws SQLException {
			// source method
			final String sourceMethod = "supportsBatchUpdates";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsBatchUpdates();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        /**
         * The supportsCatalogsIn* methods each ask about catalog names in one kind of statement.
         * They are logged separately, so a log shows exactly which statement kinds were queried.
         */
        @Override
		public boolean supportsCatalogsInDataManipulation() throws SQLException {
			// source method
			final String sourceMethod = "supportsCatalogsInDataManipulation";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsCatalogsInDataManipulation();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
			// source method
			final String sourceMethod = "supportsCatalogsInIndexDefinitions";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsCatalogsInIndexDefinitions();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
			// source method
			final String sourceMethod = "supportsCatalogsInPrivilegeDefinitions";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsCatalogsInPrivilegeDefinitions();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsCatalogsInProcedureCalls() throws SQLException {
			// source method
			final String sourceMethod = "supportsCatalogsInProcedureCalls";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsCatalogsInProcedureCalls();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

        @Override
		public boolean supportsCatalogsInTableDefinitions() throws SQLException {
			// source method
			final String sourceMethod = "supportsCatalogsInTableDefinitions";
			try {
		        if(logPath) {
		            logger.entering(sourceClass, sourceMethod);
		        }
		        boolean result = metadata.supportsCatalogsInTableDefinitions();
		        if(logPath) {
		            logger.exiting(sourceClass, sourceMethod, result);
		        }
		        return result;
			} catch(SQLException e) {
				if(logError) {
				    logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

	}

    /** Logger instance. */
    private Logger logger = null;

    /** Indicates path level logging */
    private final boolean logPath;
    
    /** Indicates error level logging */
    private final boolean logError;
}
