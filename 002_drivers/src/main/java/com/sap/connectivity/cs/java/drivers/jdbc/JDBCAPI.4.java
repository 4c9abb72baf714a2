package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * Logging wrappers for the JDBC statement types: each method forwards the call to the
 * wrapped JDBC statement and logs entry, exit and errors.
 */
public class JDBCAPI {
	/**
	 * One shared instance is thrown by every unwrap and isWrapperFor call. Its stack trace is the
	 * one captured when the class was initialised, not the caller's.
	 */
	private static SQLException UNSUPPORTED_OPERATION = new SQLException("Unsupported operation");

	/**
	 * Every use of the logger is guarded by logPath or logError. It must be non-null whenever
	 * either flag is true, or the guarded calls throw NullPointerException.
	 */
	private Logger logger = null;

	/**
	 * When true, an entry record is written before each delegated call, and an exit record after
	 * it succeeds. The field is final, so the setting is fixed for this JDBCAPI instance and every
	 * wrapper created from it.
	 */
	private final boolean logPath;

	/**
	 * When true, each SQLException from the delegate is logged before being rethrown. The
	 * exception is rethrown whether or not it is logged.
	 */
	private final boolean logError;

	/**
	 * This is a non-static inner class, so each wrapper reads the logger and both flags of the
	 * JDBCAPI instance that created it.
	 */
	public class Statement implements java.sql.Statement {

		private java.sql.Statement statement = null;

		/**
		 * This label is passed as the source class of every log record written by this wrapper.
		 */
		protected String sourceClass = null;


		/**
		 * Every forwarding method follows this pattern. Entry is logged, the delegate is called,
		 * and exit is logged only on success. On SQLException no exit record is written; the
		 * throwing record replaces it and the same exception object is rethrown unchanged. Only
		 * SQLException is caught, so runtime exceptions pass through without any log record.
		 */
		public boolean getMoreResults() throws SQLException {
			final String sourceMethod = "getMoreResults";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getMoreResults");
				}

				final boolean result = statement.getMoreResults();

				if (logPath) {
					logger.exiting(sourceClass, "getMoreResults", Boolean.valueOf(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getMoreResults", e);
				}
				throw e;
			}
		}

		/**
		 * This logs under the same method name as the no-argument overload. The two are told apart
		 * in the log only by the "current" parameter.
		 */
		public boolean getMoreResults(final int current) throws SQLException {
			final String sourceMethod = "getMoreResults";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getMoreResults",logger.getParameter("current", new Integer(current)));
				}

				final boolean result = statement.getMoreResults(current);

				if (logPath) {
					logger.exiting(sourceClass, "getMoreResults", Boolean.valueOf(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getMoreResults", e);
				}
				throw e;
			}
		}

		public int getQueryTimeout() throws SQLException {
			final String sourceMethod = "getQueryTimeout";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getQueryTimeout");
				}

				final int result = statement.getQueryTimeout();

				if (logPath) {
					logger.exiting(sourceClass, "getQueryTimeout", new Integer(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getQueryTimeout", e);
				}
				throw e;
			}
		}

		public ResultSet getResultSet() throws SQLException {
			final String sourceMethod = "getResultSet";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getResultSet");
				}

				// The driver's ResultSet is returned as-is, without a wrapper, so calls made on it
				// are not logged.
				final ResultSet result = statement.getResultSet();

				if (logPath) {
					logger.exiting(sourceClass, "getResultSet", result);
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getResultSet", e);
				}
				throw e;
			}
		}

		public int getResultSetConcurrency() throws SQLException {
			final String sourceMethod = "getResultSetConcurrency";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getResultSetConcurrency");
				}

				final int result = statement.getResultSetConcurrency();

				if (logPath) {
					logger.exiting(sourceClass, "getResultSetConcurrency", new Integer(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getResultSetConcurrency", e);
				}
				throw e;
			}
		}

		public int getResultSetHoldability() throws SQLException {
			final String sourceMethod = "getResultSetHoldability";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getResultSetHoldability");
				}

				final int result = statement.getResultSetHoldability();

				if (logPath) {
					logger.exiting(sourceClass, "getResultSetHoldability", new Integer(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getResultSetHoldability", e);
				}
				throw e;
			}
		}

		public int getResultSetType() throws SQLException {
			final String sourceMethod = "getResultSetType";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getResultSetType");
				}

				final int result = statement.getResultSetType();

				if (logPath) {
					logger.exiting(sourceClass, "getResultSetType", new Integer(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getResultSetType", e);
				}
				throw e;
			}
		}

		public int getUpdateCount() throws SQLException {
			final String sourceMethod = "getUpdateCount";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getUpdateCount");
				}

				final int result = statement.getUpdateCount();

				if (logPath) {
					logger.exiting(sourceClass, "getUpdateCount", new Integer(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getUpdateCount", e);
				}
				throw e;
			}
		}

		public SQLWarning getWarnings() throws SQLException {
			final String sourceMethod = "getWarnings";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getWarnings");
				}

				final SQLWarning result = statement.getWarnings();

				if (logPath) {
					logger.exiting(sourceClass, "getWarnings", result);
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getWarnings", e);
				}
				throw e;
			}
		}

		public void setCursorName(final String name) throws SQLException {
			final String sourceMethod = "setCursorName";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setCursorName",logger.getParameter("name", name));
				}

				statement.setCursorName(name);

				if (logPath) {
					logger.exiting(sourceClass, "setCursorName");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setCursorName", e);
				}
				throw e;
			}
		}

		public void setEscapeProcessing(final boolean enable) throws SQLException {
			final String sourceMethod = "setEscapeProcessing";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setEscapeProcessing",logger.getParameter("enable", Boolean.valueOf(enable)));
				}

				statement.setEscapeProcessing(enable);

				if (logPath) {
					logger.exiting(sourceClass, "setEscapeProcessing");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setEscapeProcessing", e);
				}
				throw e;
			}
		}

		public void setFetchDirection(final int direction) throws SQLException {
			final String sourceMethod = "setFetchDirection";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setFetchDirection",logger.getParameter("direction", new Integer(direction)));
				}

				statement.setFetchDirection(direction);

				if (logPath) {
					logger.exiting(sourceClass, "setFetchDirection");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setFetchDirection", e);
				}
				throw e;
			}
		}

		public void setFetchSize(final int rows) throws SQLException {
			final String sourceMethod = "setFetchSize";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setFetchSize", logger.getParameter("size", new Integer(rows)));
				}

				statement.setFetchSize(rows);

				if (logPath) {
					logger.exiting(sourceClass, "setFetchSize");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setFetchSize", e);
				}
				throw e;
			}
		}

		public void setMaxFieldSize(final int max) throws SQLException {
			final String sourceMethod = "setMaxFieldSize";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setMaxFieldSize", logger.getParameter("max", new Integer(max)));
				}

				statement.setMaxFieldSize(max);

				if (logPath) {
					logger.exiting(sourceClass, "setMaxFieldSize");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setMaxFieldSize", e);
				}
				throw e;
			}
		}

		public void setMaxRows(final int max) throws SQLException {
			final String sourceMethod = "setMaxRows";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setMaxRows", logger.getParameter("max", new Integer(max)));
				}

				statement.setMaxRows(max);

				if (logPath) {
					logger.exiting(sourceClass, "setMaxRows");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setMaxRows", e);
				}
				throw e;
			}
		}

		public void setQueryTimeout(final int seconds) throws SQLException {
			final String sourceMethod = "setQueryTimeout";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setQueryTimeout",logger.getParameter("seconds", new Integer(seconds)));
				}

				statement.setQueryTimeout(seconds);

				if (logPath) {
					logger.exiting(sourceClass, "setQueryTimeout");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setQueryTimeout", e);
				}
				throw e;
			}
		}

		/**
		 * Always throws without forwarding to the delegate and without writing any log record.
		 */
		public <T> T unwrap(final Class<T> iface) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		/**
		 * Throws instead of returning false, so callers probing for a wrapper get an exception.
		 */
		public boolean isWrapperFor(final Class<?> iface) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		public boolean isClosed() throws SQLException {
			final String sourceMethod = "isClosed";
			try {
				if (logPath) {
					logger.entering(sourceClass, "isClosed");
				}

				final boolean result = statement.isClosed();

				if (logPath) {
					logger.exiting(sourceClass, "isClosed", Boolean.valueOf(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "isClosed", e);
				}
				throw e;
			}
		}

		public void setPoolable(final boolean poolable) throws SQLException {
			final String sourceMethod = "setPoolable";
			try {
				if (logPath) {
					logger.entering(sourceClass, "setPoolable", Boolean.valueOf(poolable));
				}

				statement.setPoolable(poolable);

				if (logPath) {
					logger.exiting(sourceClass, "setPoolable");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setPoolable", e);
				}
				throw e;
			}
		}

		public boolean isPoolable() throws SQLException {
			final String sourceMethod = "isPoolable";
			try {
				if (logPath) {
					logger.entering(sourceClass, "isPoolable");
				}

				final boolean result = statement.isPoolable();

				if (logPath) {
					logger.exiting(sourceClass, "isPoolable", Boolean.valueOf(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "isPoolable", e);
				}
				throw e;
			}
		}

	}

	/**
	 * Methods inherited from Statement log under this wrapper's sourceClass label, so one label
	 * covers both plain and prepared calls on this object.
	 */
	public class PreparedStatement extends Statement implements java.sql.PreparedStatement {

		/**
		 * This typed reference is the same object passed to super. It is needed because the
		 * parent's field is private and typed only as java.sql.Statement.
		 */
		private java.sql.PreparedStatement statement = null;

		protected PreparedStatement(final Connection connection,final java.sql.PreparedStatement statement) {
			// The default label is the delegate's toString() followed by the interface name in
			// braces. For example, a driver object printing as "Stmt@1f" gives
			// "Stmt@1f{java.sql.PreparedStatement}". The delegate must not be null, since
			// toString() is called on it before super() finishes.
			super(connection, statement, statement.toString() + "{" + java.sql.PreparedStatement.class.getName() + "}");
			// Java requires the super() call to come first, so the typed field can only be set
			// afterwards.
			this.statement = statement;
		}

		/**
		 * Lets a subclass supply its own label for log records instead of the default one built
		 * from the delegate.
		 */
		protected PreparedStatement(final Connection connection,final java.sql.PreparedStatement statement, final String sourceClass) {
			super(connection, statement, sourceClass);
			this.statement = statement;
		}

		public void addBatch() throws SQLException {
			final String sourceMethod = "addBatch";
			try {
				if (logPath) {
					logger.entering(sourceClass, "addBatch");
				}

				statement.addBatch();

				if (logPath) {
					logger.exiting(sourceClass, "addBatch");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "addBatch", e);
				}
				throw e;
			}

		}

		public void clearParameters() throws SQLException {
			final String sourceMethod = "clearParameters";
			try {
				if (logPath) {
					logger.entering(sourceClass, "clearParameters");
				}

				statement.clearParameters();

				if (logPath) {
					logger.exiting(sourceClass, "clearParameters");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "clearParameters", e);
				}
				throw e;
			}

		}

		public boolean execute() throws SQLException {
			final String sourceMethod = "execute";
			try {
				if (logPath) {
					logger.entering(sourceClass, "execute");
				}

				final boolean result = statement.execute();

				if (logPath) {
					logger.exiting(sourceClass, "execute", Boolean.valueOf(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "execute", e);
				}
				throw e;
			}
		}

		public ResultSet executeQuery() throws SQLException {
			final String sourceMethod = "executeQuery";
			try {
				if (logPath) {
					logger.entering(sourceClass, "executeQuery");
				}

				final ResultSet result = statement.executeQuery();

				if (logPath) {
					logger.exiting(sourceClass, "executeQuery", result);
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "executeQuery", e);
				}
				throw e;
			}
		}

		public int executeUpdate() throws SQLException {
			final String sourceMethod = "executeUpdate";
			try {
				if (logPath) {
					logger.entering(sourceClass, "executeUpdate");
				}

				final int result = statement.executeUpdate();

				if (logPath) {
					logger.exiting(sourceClass, "executeUpdate", new Integer(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "executeUpdate", e);
				}
				throw e;
			}
		}

		public java.sql.ResultSetMetaData getMetaData() throws SQLException {
			final String sourceMethod = "getMetaData";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getMetaData");
				}

				final java.sql.ResultSetMetaData result = statement.getMetaData();

				if (logPath) {
					logger.exiting(sourceClass, "getMetaData", result);
				}
				// A null from the driver is passed back as null. Any other result is returned
				// inside a ResultSetMetaData wrapper. The exit record above logs the raw driver
				// object, not the wrapper.
				if (result == null) {
					return null;
				} else {
					return new ResultSetMetaData(result);
				}

			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getMetaData", e);
				}
				throw e;
			}
		}

		public ParameterMetaData getParameterMetaData() throws SQLException {
			final String sourceMethod = "getParameterMetaData";
			try {
				if (logPath) {
					logger.entering(sourceClass, "getParameterMetaData");
				}

				// Parameter metadata is returned unwrapped, unlike getMetaData, so calls on it are
				// not logged.
				final ParameterMetaData result = statement.getParameterMetaData();

				if (logPath) {
					logger.exiting(sourceClass, "getParameterMetaData", result);
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "getParameterMetaData", e);
				}
				throw e;
			}
		}

		public void setArray(final int parameterIndex, final Array x) throws SQLException {
			final String sourceMethod = "setArray";
			try {
				if (logPath) {
					// The index and value are logged together in argument order as one parameter
					// array.
					final Object[] params = {logger.getParameter("index", new Integer(parameterIndex)),
							logger.getParameter("Array", x)};
					logger.entering(sourceClass, "setArray", params);
				}

				statement.setArray(parameterIndex, x);

				if (logPath) {
					logger.exiting(sourceClass, "setArray");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setArray", e);
				}
				throw e;
			}

		}

		public void setAsciiStream(final int parameterIndex, final InputStream x,final int length) throws SQLException {
			final String sourceMethod = "setAsciiStream";
			try {
				if (logPath) {
					// Only the stream object is handed to the logger; this method reads none of
					// its bytes. The delegate receives the same stream and the int length
					// unchanged.
					final Object[] params = {logger.getParameter("parameterIndex",new Integer(parameterIndex)),
							logger.getParameter("inputStream", x),
							logger.getParameter("length", new Integer(length))};
					logger.entering(sourceClass, "setAsciiStream", params);
				}

				statement.setAsciiStream(parameterIndex, x, length);

				if (logPath) {
					logger.exiting(sourceClass, "setAsciiStream");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setAsciiStream", e);
				}
				throw e;
			}

		}

		public void setBigDecimal(final int parameterIndex, final BigDecimal x) throws SQLException {
			final String sourceMethod = "setBigDecimal";
			try {
				if (logPath) {
					final Object[] params = {logger.getParameter("parameterIndex",new Integer(parameterIndex)),
							logger.getParameter("bigDecimal", x)};
					logger.entering(sourceClass, "setBigDecimal", params);
				}

				statement.setBigDecimal(parameterIndex, x);

				if (logPath) {
					logger.exiting(sourceClass, "setBigDecimal");
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, "setBigDecimal", e);
				}
				throw e;
			}

		}

	}

}
