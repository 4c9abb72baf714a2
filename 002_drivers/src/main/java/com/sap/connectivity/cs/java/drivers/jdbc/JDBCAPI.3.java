package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.logging.Logger;
import com.sap.tracelog.Interceptors;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import java.sql.ResultSet;
import java.sql.SQLException;

public class JDBCAPI {

	/**
	 * Every logging call dereferences logger whenever logPath or logError is true, so logger must
	 * be assigned before a wrapper is used with either flag on.
	 */
	private Logger logger = null;
	/**
	 * logPath controls the constructor, entry and exit logs. logError controls only the throwing
	 * log for SQLException.
	 */
	private final boolean logPath;
	private final boolean logError;
	/**
	 * When true, the execute, executeBatch, executeQuery and executeUpdate methods and
	 * getConnection tag the database call with a passport and end the call afterwards. The other
	 * methods never do.
	 */
	private final boolean introscopeActivated;
	
	/**
	 * Forwards JDBC calls to a wrapped statement with optional entry, exit and
	 * error logging and tracing.
	 */
	public class Statement implements java.sql.Statement {

		/**
		 * This wrapper, not the driver's connection, is what getConnection hands back.
		 */
		private final Connection connection;

		private java.sql.Statement statement = null;

		/**
		 * Used as the class name in every log record. Subclasses can replace it.
		 */
		protected String sourceClass = null;

		/**
		 * Logs once per wrapper. For example, a sourceClass of "Statement" gives
		 * "Statement.<init>".
		 */
		protected Statement(final Connection connection, final java.sql.Statement statement, final String sourceClass) {
			this.connection = connection;
			this.statement = statement;
			this.sourceClass = sourceClass;

			if (logPath) {
				logger.info(sourceClass + ".<init>");
			}
		}

		public boolean isCloseOnCompletion() throws SQLException {
			final String sourceMethod = "isCloseOnCompletion";
			// All methods follow this pattern: entry log, forwarded call, exit log with the
			// result. Only SQLException is caught and rethrown unchanged. Runtime exceptions pass
			// through without a throwing log, and a failed call never writes an exit log.
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				final boolean b = statement.isCloseOnCompletion();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(b));
				}
				return b;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public void closeOnCompletion() throws SQLException {
			final String sourceMethod = "closeOnCompletion";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				statement.closeOnCompletion();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public void addBatch(final String sql) throws SQLException {
			final String sourceMethod = "addBatch";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, logger.getParameter("SQL", sql));
				}
				statement.addBatch(sql);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public void cancel() throws SQLException {
			final String sourceMethod = "cancel";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				statement.cancel();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public void clearBatch() throws SQLException {
			final String sourceMethod = "clearBatch";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				statement.clearBatch();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public void clearWarnings() throws SQLException {
			final String sourceMethod = "clearWarnings";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				statement.clearWarnings();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public void close() throws SQLException {
			final String sourceMethod = "close";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				statement.close();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public boolean execute(final String sql, final int autoGeneratedKeys) throws SQLException {
			final String sourceMethod = "execute";

			// Introscope: pass the passport to the database
			String serializeCall = null;
			if (introscopeActivated) {
				// The passport is set before the try. If setPassportToDB throws, no outgoing call
				// is ended and nothing is logged. A null result means no call was started, and the
				// finally block then does nothing.
				serializeCall = setPassportToDB("execute:", statement.getConnection());
			}

			try {
				if (logPath) {
					// The int is boxed because the logger takes object parameters.
					final Object[] params = { logger.getParameter("SQL", sql),
							logger.getParameter("autoGeneratedKeys", new Integer(autoGeneratedKeys)) };
					logger.entering(sourceClass, sourceMethod, params);
				}
				final boolean result = statement.execute(sql, autoGeneratedKeys);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
				}
				return result;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				// Runs on both a normal return and a rethrown SQLException, and passes the same
				// "NoError" status on both paths.
				if (serializeCall != null) {
					// End the outgoing call
					Interceptors.afterOutgoingCall(serializeCall, "NoError");
				}
			}
		}

		public boolean execute(final String sql, final int[] columnIndexes) throws SQLException {
			final String sourceMethod = "execute";

			// Introscope: pass the passport to the database
			String serializeCall = null;
			if (introscopeActivated) {
				serializeCall = setPassportToDB("execute:", statement.getConnection());
			}

			try {
				if (logPath) {
					final Object[] params = { logger.getParameter("SQL", sql), logger.getParameter("columnIndexes", columnIndexes) };
					logger.entering(sourceClass, sourceMethod, params);
				}
				boolean b = statement.execute(sql, columnIndexes);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(b));
				}
				return b;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializeCall != null) {
					// End the outgoing call
					Interceptors.afterOutgoingCall(serializeCall, "NoError");
				}
			}
		}

		public boolean execute(final String sql, final String[] columnNames) throws SQLException {
			final String sourceMethod = "execute";
			
			// Introscope: pass the passport to the database
			String serializeCall = null;
			if (introscopeActivated) {
				serializeCall = setPassportToDB("execute:", statement.getConnection());
			}
			
			try {
				if (logPath) {
					final Object[] params = { logger.getParameter("SQL", sql), logger.getParameter("columnNames", columnNames) };
					logger.entering(sourceClass, sourceMethod, params);
				}
				boolean b = statement.execute(sql, columnNames);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(b));
				}
				return b;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializeCall != null) {
					// End the outgoing call
					Interceptors.afterOutgoingCall(serializeCall, "NoError");
				}
			}
		}

		/**
		 * This is the only overload that opens a trace scope and masks SQL in its log.
		 */
		public boolean execute(final String sql) throws SQLException {
			final String sourceMethod = "execute";

			Scope.PolicyScoper scoper = null;

			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				// A trace scope is opened only when wouldTrace() returns true. Otherwise scoper
				// stays null and the finally block skips closing it.
				if (TraceLog.M.wouldTrace()) {
					scoper = TraceLog.M.scope("CS::JAVA::execute");
				}
				serializedCall = setPassportToDB("execute:", statement.getConnection());
			}

			try {
				if (logPath) {
					String sqlTrace = sql;
					// The match is case-sensitive and may occur anywhere in the text, so only SQL
					// containing the exact uppercase phrase is masked. Masking affects only this
					// entry log; the database always receives the full statement.
					if (sqlTrace.indexOf("CREATE CONNECTOR") > -1) {
						sqlTrace = "CREATE CONNECTOR <masked content>";
					}
					logger.entering(sourceClass, sourceMethod, logger.getParameter("SQL", sqlTrace));
				}
				final boolean b = statement.execute(sql);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(b));
				}
				return b;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
					Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
				// The outgoing call is ended before the scope closes, so the end of the call falls
				// inside the scope. Keep this order when adding steps.
				if (scoper != null) {
					scoper.close();
				}
			}
		}

		public int[] executeBatch() throws SQLException {
			final String sourceMethod = "executeBatch";

			// Introscope: pass the passport to the database
            String serializedCall = null;
			if (introscopeActivated) {
				serializedCall = setPassportToDB("executeBatch:", statement.getConnection());
			}

			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				int[] i = statement.executeBatch();
				if (logPath) {
					// The whole update-count array is passed as the exit value.
					logger.exiting(sourceClass, sourceMethod, i);
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}
		}

		public ResultSet executeQuery(final String sql) throws SQLException {
			final String sourceMethod = "executeQuery";
			
			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				serializedCall = setPassportToDB("executeQuery:", statement.getConnection());
			}
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, logger.getParameter("SQL", sql));
				}
				final ResultSet resultSet = statement.executeQuery(sql);
				if (logPath) {
					// The driver's result set is returned as is, not wrapped, so calls made on it
					// are not logged by this class.
					logger.exiting(sourceClass, sourceMethod, resultSet);
				}
				return resultSet;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}
		}

		public int executeUpdate(final String sql, final int autoGeneratedKeys) throws SQLException {
			final String sourceMethod = "executeUpdate";
			
			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				serializedCall = setPassportToDB("executeUpdate:", statement.getConnection());
			}
			
			try {
				if (logPath) {
					final Object[] params = { logger.getParameter("SQL", sql),
							logger.getParameter("autoGeneratedKeys", new Integer(autoGeneratedKeys)) };
					logger.entering(sourceClass, sourceMethod, params);
				}
				int i = statement.executeUpdate(sql, autoGeneratedKeys);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}

		}

		public int executeUpdate(final String sql, final int[] columnIndexes) throws SQLException {
			final String sourceMethod = "executeUpdate";

			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				serializedCall = setPassportToDB("executeUpdate:", statement.getConnection());
			}

			try {
				if (logPath) {
					final Object[] params = { logger.getParameter("SQL", sql), logger.getParameter("columnIndexes", columnIndexes) };
					logger.entering(sourceClass, sourceMethod, params);
				}
				int i = statement.executeUpdate(sql, columnIndexes);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}
		}

		public int executeUpdate(final String sql, final String[] columnNames) throws SQLException {
			final String sourceMethod = "executeUpdate";

			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				serializedCall = setPassportToDB("executeUpdate:", statement.getConnection());
			}

			try {
				if (logPath) {
					final Object[] params = { logger.getParameter("SQL", sql), logger.getParameter("columnNames", columnNames) };
					logger.entering(sourceClass, sourceMethod, params);
				}
				int i = statement.executeUpdate(sql, columnNames);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}
		}

		public int executeUpdate(final String sql) throws SQLException {
			final String sourceMethod = "executeUpdate";

			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				serializedCall = setPassportToDB("executeUpdate:", statement.getConnection());
			}

			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, logger.getParameter("SQL", sql));
				}
				final int i = statement.executeUpdate(sql);
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}
		}

		public java.sql.Connection getConnection() throws SQLException {
			final String sourceMethod = "getConnection";

			// Introscope: pass the passport to the database
			String serializedCall = null;
			if (introscopeActivated) {
				// Unlike the other getters, this one tags a passport. It asks the wrapped
				// statement for its connection here and again inside the try.
				serializedCall = setPassportToDB("getConnection:", statement.getConnection());
			}

			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				java.sql.Connection conn = statement.getConnection();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, conn);
				}
				// Returns the wrapping connection rather than the driver's, so work done through
				// it keeps passing through this logging layer. The exit log above still records
				// the driver's connection.
				return connection;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			} finally {
				if (serializedCall != null) {
					// End the outgoing call
		            Interceptors.afterOutgoingCall(serializedCall, "NoError");
				}
			}
		}

		public int getFetchDirection() throws SQLException {
			final String sourceMethod = "getFetchDirection";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				int i = statement.getFetchDirection();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public int getFetchSize() throws SQLException {
			final String sourceMethod = "getFetchSize";

			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				int i = statement.getFetchSize();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public ResultSet getGeneratedKeys() throws SQLException {
			final String sourceMethod = "getGeneratedKeys";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				// Returned unwrapped, like the result of executeQuery, so calls on the keys are
				// not logged here.
				final ResultSet resultSet = statement.getGeneratedKeys();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, resultSet);
				}
				return resultSet;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public int getMaxFieldSize() throws SQLException {
			final String sourceMethod = "getMaxFieldSize";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				int i = statement.getMaxFieldSize();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		public int getMaxRows() throws SQLException {
			final String sourceMethod = "getMaxRows";
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}
				int i = statement.getMaxRows();
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, new Integer(i));
				}
				return i;
			} catch (final SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

	}
}
