package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * The nested DatabaseMetaData wrapper delegates to an underlying metadata
 * object and writes entry, exit and error records through the logger when
 * path or error logging is enabled.
 */
public class JDBCAPI {

	/**
	 * Dereferenced only inside the logPath and logError checks, so it may stay null while both
	 * flags are false. It must be set before either flag is true.
	 */
	private Logger logger = null;
	/**
	 * Final, and independent of logPath. With only this flag on, a failing call yields a throwing
	 * record with no matching entering record.
	 */
	private final boolean logError;
	/**
	 * Final, and it gates the entry and exit records together. A successful call therefore logs
	 * both or neither.
	 */
	private final boolean logPath;

	/**
	 * Non-static inner class: each wrapper is bound to one JDBCAPI instance and reads that
	 * instance's logger, logPath and logError. Every method has the same shape: entry record,
	 * delegate call, exit record. On SQLException it writes an error record instead and rethrows
	 * the same exception.
	 */
	public class DatabaseMetaData implements java.sql.DatabaseMetaData {

		/**
		 * Must be set before any method is called, because every method dereferences it outside
		 * the flag checks. The resulting NullPointerException is not a SQLException, so it leaves
		 * without any log record.
		 */
		private java.sql.DatabaseMetaData metadata = null;
		/**
		 * Passed as the class name on every record. A null here is handed to the logger unchanged.
		 */
		private String sourceClass = null;

		public ResultSet getImportedKeys(String catalog, String schema,
				String table) throws SQLException {

			// Labels the entry, exit and error records of this call, so it must match the
			// interface method name.
			String sourceMethod = "getImportedKeys";

			try {

				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					// Built only when path logging is on, so getParameter is never called and no
					// array is allocated otherwise. Entries follow the argument order of the
					// method.
					Object parameter[] = { logger.getParameter("catalog",
							catalog), logger.getParameter("schema", schema),
							logger.getParameter("table", table) };
					logger.entering(sourceClass, sourceMethod, parameter);
				}

				// Arguments reach the delegate unchanged, including nulls. Nothing here checks or
				// normalizes catalog, schema or table.
				ResultSet rs = metadata.getImportedKeys(catalog, schema, table);

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					// Reached only when the delegate returned normally, so a failing call gets a
					// throwing record and never an exiting one. The logged ResultSet is the same
					// object returned to the caller.
					logger.exiting(sourceClass, sourceMethod, rs);
				}

				return rs;
			} catch (SQLException e) {
				// Only SQLException is caught. Runtime exceptions from the delegate or the logger
				// propagate without an error record.
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				// The caught exception is rethrown as is, so callers see the delegate's
				// SQLException whether or not it was logged.
				throw e;
			}
		}

		public ResultSet getIndexInfo(String catalog, String schema,
				String table, boolean unique, boolean approximate)
				throws SQLException {

			String sourceMethod = "getIndexInfo";

			try {

				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					// Order matches the signature: catalog, schema, table, unique, approximate.
					Object parameter[] = { logger.getParameter("catalog",
							catalog), logger.getParameter("schema", schema),
							logger.getParameter("table", table),
							logger.getParameter("unique", unique),
							logger.getParameter("approximate", approximate) };

					logger.entering(sourceClass, sourceMethod, parameter);
				}

				// The two flags are passed straight through. Whether unique or approximate results
				// are returned is decided by the delegate.
				ResultSet rs = metadata.getIndexInfo(catalog, schema, table,
						unique, approximate);

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, rs);
				}

				return rs;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getJDBCMajorVersion() throws SQLException {
			String sourceMethod = "getJDBCMajorVersion";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					// Methods without arguments log entry with no parameter array.
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getJDBCMajorVersion();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					// The int is boxed so it can be passed as the logged result. The boxed value
					// equals the value returned below.
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getJDBCMinorVersion() throws SQLException {
			String sourceMethod = "getJDBCMinorVersion";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getJDBCMinorVersion();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		/**
		 * The limit comes straight from the delegate. Nothing here interprets a zero or any other
		 * value.
		 */
		public int getMaxBinaryLiteralLength() throws SQLException {
			String sourceMethod = "getMaxBinaryLiteralLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxBinaryLiteralLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxCatalogNameLength() throws SQLException {
			String sourceMethod = "getMaxCatalogNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxCatalogNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxCharLiteralLength() throws SQLException {
			String sourceMethod = "getMaxCharLiteralLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxCharLiteralLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxColumnNameLength() throws SQLException {
			String sourceMethod = "getMaxColumnNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxColumnNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxColumnsInGroupBy() throws SQLException {
			String sourceMethod = "getMaxColumnsInGroupBy";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxColumnsInGroupBy();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxColumnsInIndex() throws SQLException {
			String sourceMethod = "getMaxColumnsInIndex";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxColumnsInIndex();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxColumnsInOrderBy() throws SQLException {
			String sourceMethod = "getMaxColumnsInOrderBy";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxColumnsInOrderBy();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxColumnsInSelect() throws SQLException {
			String sourceMethod = "getMaxColumnsInSelect";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxColumnsInSelect();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxColumnsInTable() throws SQLException {
			String sourceMethod = "getMaxColumnsInTable";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxColumnsInTable();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxConnections() throws SQLException {
			String sourceMethod = "getMaxConnections";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxConnections();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxCursorNameLength() throws SQLException {
			String sourceMethod = "getMaxCursorNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxCursorNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxIndexLength() throws SQLException {
			String sourceMethod = "getMaxIndexLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxIndexLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxProcedureNameLength() throws SQLException {
			String sourceMethod = "getMaxProcedureNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxProcedureNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxRowSize() throws SQLException {
			String sourceMethod = "getMaxRowSize";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxRowSize();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxSchemaNameLength() throws SQLException {
			String sourceMethod = "getMaxSchemaNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxSchemaNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxStatementLength() throws SQLException {
			String sourceMethod = "getMaxStatementLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxStatementLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxStatements() throws SQLException {
			String sourceMethod = "getMaxStatements";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxStatements();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxTableNameLength() throws SQLException {
			String sourceMethod = "getMaxTableNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxTableNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxTablesInSelect() throws SQLException {
			String sourceMethod = "getMaxTablesInSelect";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxTablesInSelect();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public int getMaxUserNameLength() throws SQLException {
			String sourceMethod = "getMaxUserNameLength";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				int retval = metadata.getMaxUserNameLength();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod,
							new Integer(retval));
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public String getNumericFunctions() throws SQLException {
			String sourceMethod = "getNumericFunctions";

			try {
				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				String retval = metadata.getNumericFunctions();

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					// The String is logged directly, so a null from the delegate is logged and
					// returned as null.
					logger.exiting(sourceClass, sourceMethod, retval);
				}

				return retval;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public ResultSet getPrimaryKeys(String catalog, String schema,
				String table) throws SQLException {

			String sourceMethod = "getPrimaryKeys";

			try {

				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					// Same three arguments and order as getImportedKeys, so records of both calls
					// line up field by field.
					Object parameter[] = { logger.getParameter("catalog",
							catalog), logger.getParameter("schema", schema),
							logger.getParameter("table", table) };
					logger.entering(sourceClass, sourceMethod, parameter);
				}

				ResultSet rs = metadata.getPrimaryKeys(catalog, schema, table);

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, rs);
				}

				return rs;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}

		public ResultSet getProcedureColumns(String catalog,
				String schemaPattern, String procedureNamePattern,
				String columnNamePattern) throws SQLException {

			String sourceMethod = "getProcedureColumns";

			try {

				// Log SQL-Function Call (In - Parameter)
				if (logPath) {
					// Pattern arguments are logged under their own names, so the record shows
					// exactly what was passed to getProcedureColumns.
					Object parameter[] = {
							logger.getParameter("catalog", catalog),
							logger.getParameter("schemaPattern", schemaPattern),
							logger.getParameter("procedureNamePattern",
									procedureNamePattern),
							logger.getParameter("columnNamePattern",
									columnNamePattern) };
					logger.entering(sourceClass, sourceMethod, parameter);
				}

				ResultSet rs = metadata.getProcedureColumns(catalog,
						schemaPattern, procedureNamePattern, columnNamePattern);

				// Log SQL-Function Exit (Out - Parameter)
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, rs);
				}

				return rs;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}

				throw e;
			}
		}
    }
}
