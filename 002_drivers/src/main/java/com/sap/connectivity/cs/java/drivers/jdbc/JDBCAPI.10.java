package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.logging.Logger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds the tracing settings shared by the wrapper classes nested in it. The nested
 * DatabaseMetaData is an inner class, so each wrapper reads the logger and both flags from the
 * JDBCAPI instance that created it.
 */
public class JDBCAPI {
	/**
	 * Stays null unless assigned elsewhere. Every trace call below dereferences it without a
	 * check, so it must be set before any wrapper method runs with logPath or logError true, or
	 * that call throws NullPointerException.
	 */
	private Logger logger = null;

	// Path-specific tracing
	private final boolean logPath;

	// Error specific tracing
	private final boolean logError;

	/**
	 * Logging wrapper around a database metadata object, forwarding each call to the wrapped
	 * metadata object.
	 */
	public class DatabaseMetaData implements java.sql.DatabaseMetaData {
		/**
		 * Every method dereferences this without a check, so a wrapper used before it is assigned
		 * fails with NullPointerException rather than SQLException.
		 */
		private java.sql.DatabaseMetaData metadata = null;

		/**
		 * Passed unchanged as the class name on every trace record. If it is left null, records
		 * carry no class name.
		 */
		private String sourceClass = null;

		public boolean allTablesAreSelectable() throws SQLException {
			// This literal is the method name shown in the trace. A copied method must get its own
			// name here or its records are filed under the wrong method.
			String sourceMethod = "allTablesAreSelectable";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod); //$NON-NLS-1$

				// Exit is traced only after the delegate returns normally. A trace with an entry
				// but no exit means the call threw, and the throw itself appears only when
				// logError is on.
				boolean ret = metadata.allTablesAreSelectable();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				// The same exception object is rethrown unchanged. The caller sees exactly what
				// the driver raised, and tracing never replaces or hides it.
				throw ex;
			}
		}

		public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
			String sourceMethod = "dataDefinitionCausesTransactionCommit";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				boolean ret = metadata.dataDefinitionCausesTransactionCommit();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
			String sourceMethod = "dataDefinitionIgnoredInTransactions";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				boolean ret = metadata.dataDefinitionIgnoredInTransactions();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public boolean deletesAreDetected(int type) throws SQLException {
			String sourceMethod = "deletesAreDetected";
			try {
				// The guard keeps the parameter object and the boxed int from being built when
				// tracing is off.
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						logger.getParameter("type", new Integer(type))); //$NON-NLS-1$

				boolean ret = metadata.deletesAreDetected(type);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
			String sourceMethod = "doesMaxRowSizeIncludeBlobs";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				boolean ret = metadata.doesMaxRowSizeIncludeBlobs();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public ResultSet getAttributes(
			String catalog,
			String schemaPattern,
			String typeNamePattern,
			String attributeNamePattern)
			throws SQLException {
			String sourceMethod = "getAttributes";
			try {
				// Arguments are traced before the delegate call, so they are recorded even when
				// the call fails. Their order in the array follows the method signature.
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						new Object[] {
							logger.getParameter("catalog", catalog),
							logger.getParameter("schemaPattern", schemaPattern),
							logger.getParameter("typeNamePattern", typeNamePattern),
							logger.getParameter("attributePattern", attributeNamePattern) }); //$NON-NLS-1$

				// The driver's ResultSet is returned as is, not wrapped, so calls made on it are
				// not traced by this class.
				ResultSet ret = metadata.getAttributes(
					catalog,
					schemaPattern,
					typeNamePattern,
					attributeNamePattern);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public ResultSet getBestRowIdentifier(
			String catalog,
			String schema,
			String table,
			int scope,
			boolean nullable)
			throws SQLException {
			String sourceMethod = "getBestRowIdentifier";
			try {
				// The int scope is boxed only for tracing. The primitive value goes to the driver
				// unchanged.
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						new Object[] {
							logger.getParameter("catalog", catalog),
							logger.getParameter("schema", schema),
							logger.getParameter("table", table),
							logger.getParameter("scope", new Integer(scope)),
							logger.getParameter("nullable", nullable) }); //$NON-NLS-1$

				ResultSet ret = metadata.getBestRowIdentifier(catalog, schema, table, scope, nullable);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public ResultSet getCatalogs() throws SQLException {
			String sourceMethod = "getCatalogs";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				ResultSet ret = metadata.getCatalogs();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getCatalogSeparator() throws SQLException {
			String sourceMethod = "getCatalogSeparator";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getCatalogSeparator();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getCatalogTerm() throws SQLException {
			String sourceMethod = "getCatalogTerm";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getCatalogTerm();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public ResultSet getColumnPrivileges(
			String catalog,
			String schema,
			String table,
			String columnNamePattern)
			throws SQLException {
			String sourceMethod = "getColumnPrivileges";
			try {
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						new Object[] {
							logger.getParameter("catalog", catalog),
							logger.getParameter("schema", schema),
							logger.getParameter("table", table),
							logger.getParameter("columnNamePattern", columnNamePattern) }); //$NON-NLS-1$

				ResultSet ret = metadata.getColumnPrivileges(catalog, schema, table, columnNamePattern);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public ResultSet getColumns(
			String catalog,
			String schemaPattern,
			String tableNamePattern,
			String columnNamePattern)
			throws SQLException {
			String sourceMethod = "getColumns";
			try {
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						new Object[] {
							logger.getParameter("catalog", catalog),
							logger.getParameter("schemaPattern", schemaPattern),
							logger.getParameter("tableNamePattern", tableNamePattern),
							logger.getParameter("columnNamePattern", columnNamePattern), }); //$NON-NLS-1$

				ResultSet ret = metadata.getColumns(
					catalog,
					schemaPattern,
					tableNamePattern,
					columnNamePattern);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public java.sql.Connection getConnection() throws SQLException {
			String sourceMethod = "getConnection";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				// The connection returned here comes straight from the wrapped metadata. It is
				// whatever object the driver reports, not a traced wrapper created by this method.
				java.sql.Connection ret = metadata.getConnection();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public ResultSet getCrossReference(
			String primaryCatalog,
			String primarySchema,
			String primaryTable,
			String foreignCatalog,
			String foreignSchema,
			String foreignTable)
			throws SQLException {
			String sourceMethod = "getCrossReference";
			try {
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						new Object[] {
							logger.getParameter("primaryCatalog", primaryCatalog),
							logger.getParameter("primarySchema", primarySchema),
							logger.getParameter("primaryTable", primaryTable),
							logger.getParameter("foreignCatalog", foreignCatalog),
							logger.getParameter("foreignSchema", foreignSchema),
							logger.getParameter("foreignTable", foreignTable) }); //$NON-NLS-1$

				ResultSet ret = metadata.getCrossReference(
					primaryCatalog,
					primarySchema,
					primaryTable,
					foreignCatalog,
					foreignSchema,
					foreignTable);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public int getDatabaseMajorVersion() throws SQLException {
			String sourceMethod = "getDatabaseMajorVersion";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				// The int is boxed only for the exit trace. The caller receives the primitive
				// returned by the driver.
				int ret = metadata.getDatabaseMajorVersion();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, new Integer(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public int getDatabaseMinorVersion() throws SQLException {
			String sourceMethod = "getDatabaseMinorVersion";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				int ret = metadata.getDatabaseMinorVersion();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, new Integer(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getDatabaseProductName() throws SQLException {
			String sourceMethod = "getDatabaseProductName";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getDatabaseProductName();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getDatabaseProductVersion() throws SQLException {
			String sourceMethod = "getDatabaseProductVersion";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getDatabaseProductVersion();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public int getDefaultTransactionIsolation() throws SQLException {
			String sourceMethod = "getDefaultTransactionIsolation";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				int ret = metadata.getDefaultTransactionIsolation();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, new Integer(ret));

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		/**
		 * There is no try/catch here because java.sql.DatabaseMetaData declares this method
		 * without SQLException. Any unchecked exception passes through untraced, even when
		 * logError is on.
		 */
		public int getDriverMajorVersion() {
			String sourceMethod = "getDriverMajorVersion";
			if (logPath)
				logger.entering(sourceClass, sourceMethod);

			int ret = metadata.getDriverMajorVersion();

			if (logPath)
				logger.exiting(sourceClass, sourceMethod, new Integer(ret));

			return ret;
		}

		/**
		 * As with the major version, the interface declares no SQLException here, so no throwing
		 * trace can occur.
		 */
		public int getDriverMinorVersion() {
			String sourceMethod = "getDriverMinorVersion";
			if (logPath)
				logger.entering(sourceClass, sourceMethod);

			int ret = metadata.getDriverMinorVersion();

			if (logPath)
				logger.exiting(sourceClass, sourceMethod, new Integer(ret));

			return ret;
		}

		public String getDriverName() throws SQLException {
			String sourceMethod = "getDriverName";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getDriverName();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getDriverVersion() throws SQLException {
			String sourceMethod = "getDriverVersion";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getDriverVersion();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		/**
		 * The three names are forwarded exactly as given, including null, with no checking or
		 * adjustment in this wrapper.
		 */
		public ResultSet getExportedKeys(String catalog, String schema, String table)
			throws SQLException {
			String sourceMethod = "getExportedKeys";
			try {
				if (logPath)
					logger.entering(
						sourceClass,
						sourceMethod,
						new Object[] {
							logger.getParameter("catalog", catalog),
							logger.getParameter("schema", schema),
							logger.getParameter("table", table) }); //$NON-NLS-1$

				ResultSet ret = metadata.getExportedKeys(catalog, schema, table);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getExtraNameCharacters() throws SQLException {
			String sourceMethod = "getExtraNameCharacters";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getExtraNameCharacters();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

		public String getIdentifierQuoteString() throws SQLException {
			String sourceMethod = "getIdentifierQuoteString";
			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String ret = metadata.getIdentifierQuoteString();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, ret);

				return ret;
			} catch (SQLException ex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, ex);
				}
				throw ex;
			}
		}

	}
}
