package com.sap.connectivity.cs.java.drivers.jdbc;
import com.sap.connectivity.cs.logging.Logger;
import java.sql.SQLException;

/**
 * Holds a nested DatabaseMetaData wrapper whose support-query methods
 * delegate to the wrapped metadata and log entry, exit and errors when
 * logging is enabled.
 */
public class JDBCAPI {

	//logging
	private Logger logger = null;

	/**
	 * When true, every wrapper method writes an entering record before it delegates and an exiting
	 * record with the result after it. The logger must be assigned before any call made while this
	 * flag is true, because those calls use it without a null check.
	 */
	private final boolean logPath;
	/**
	 * This flag is independent of logPath. When only this flag is set, a failing call writes a
	 * throwing record with no matching entering record before it.
	 */
	private final boolean logError;

	// Each method checks whether logging is enabled and is done quickly if not.

	public class DatabaseMetaData implements java.sql.DatabaseMetaData {

		/**
		 * Every wrapper method delegates here with no null check, so this must be assigned before
		 * the first call. Each answer comes from this object and is returned unchanged.
		 */
		private java.sql.DatabaseMetaData metadata = null;
		/**
		 * This is passed as the class name in every log record this wrapper writes, so all records
		 * from one wrapper share it.
		 */
		private String sourceClass = null;
		
		/** 
		 * Retrieves whether this database supports column aliasing.
		 *
		 * If so, the SQL AS clause can be used to provide names for computed columns or to 
		 * provide alias names for columns as required.
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @exception SQLException - if a database access error occurs
		 *
		 * @return true if column aliasing is supported; false otherwise
		 */
		@Override
		public boolean supportsColumnAliasing() throws SQLException {
			// This literal, not the Java method name, is what appears in the log, so it has to be
			// kept in step if the method is renamed.
			String sourceMethod="supportsColumnAliasing";
			try {
				// The entering record is written before the delegate call, so a call that fails
				// still shows where it started.
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsColumnAliasing();				
				// This is reached only when the delegate returned normally. A failed call leaves
				// an entering record followed by a throwing record, never an exiting one.
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				// The value returned is the same local that was logged, so the exiting record
				// always matches what the caller receives.
				return returnValue;  
			} catch (SQLException e) {
				// Only SQLException is caught here. Runtime exceptions from the delegate or from
				// the logger itself pass straight through with no throwing record.
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				// The same exception object is rethrown, so callers see the delegate's message,
				// SQLState and error code exactly as they were raised.
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports the JDBC scalar function CONVERT for the conversion of one JDBC type to another.
		 *
		 * The JDBC types are the generic SQL data types defined in java.sql.Types.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsConvert() throws SQLException {			
			// This shares the logged name "supportsConvert" with the two-argument overload. In the
			// log the two can be told apart only by whether the entering record carries
			// parameters.
			String sourceMethod="supportsConvert";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsConvert();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports the JDBC scalar function CONVERT for 
		 * conversions between the JDBC types fromType and toType.
		 *
		 * The JDBC types are the generic SQL data types defined in java.sql.Types.
		 *
		 * @param fromType - the type to convert from
		 *
		 * @param toType - the type to convert to
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsConvert(int fromType, int toType) throws SQLException {
			// This uses the same logged name as the no-argument overload. Its entering records
			// carry fromType and toType, and the other overload's do not.
			String sourceMethod="supportsConvert";
			try {
				// The parameter array and the boxed Integers are built only when path logging is
				// on. With logging off, the only extra cost is the flag test.
				if (logPath) {
					// Both codes are logged and passed on as given, with no range check, so an
					// unknown type code reaches the delegate unchanged.
					Object[] parms = {
						logger.getParameter("fromType",new Integer(fromType)),
						logger.getParameter("toType",new Integer(toType))
					};
					logger.entering(sourceClass, sourceMethod, parms);
				}
				// Arguments are forwarded in the order received. Swapping them would ask about the
				// reverse conversion, which the delegate may answer differently.
				boolean returnValue = metadata.supportsConvert(fromType,toType);				
				// The exiting record carries only the boolean result. The arguments appear only in
				// the entering record.
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}

		/**
		 * Retrieves whether this database supports the ODBC Core SQL grammar.
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @exception SQLException - if a database access error occurs
		 *
		 * @return true if so; false otherwise
		 */
		@Override
		public boolean supportsCoreSQLGrammar() throws SQLException {
			String sourceMethod="supportsCoreSQLGrammar";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsCoreSQLGrammar();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports correlated subqueries.
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @exception SQLException - if a database access error occurs
		 * 
		 * @return true if so; false otherwise
		 */
		@Override
		public boolean supportsCorrelatedSubqueries() throws SQLException {
			String sourceMethod="supportsCorrelatedSubqueries";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsCorrelatedSubqueries();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports both data definition and data manipulation statements within a transaction.
		 *
		 * @exception SQLException - if a database access error occurs
		 * 
		 * @return true if so; false otherwise
		 */
		@Override
		public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
			String sourceMethod="supportsDataDefinitionAndDataManipulationTransactions";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsDataDefinitionAndDataManipulationTransactions();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports only data manipulation statements within a transaction.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
			String sourceMethod="supportsDataManipulationTransactionsOnly";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsDataManipulationTransactionsOnly();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether, when table correlation names are supported, they are restricted to being different from the names of the tables.
		 *
		 * A JDBC compliant driver always returns true.
		 * 
		 * @return true if so; false otherwise
		 * 
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsDifferentTableCorrelationNames() throws SQLException {
			String sourceMethod="supportsDifferentTableCorrelationNames";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsDifferentTableCorrelationNames();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports expressions in ORDER BY lists.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsExpressionsInOrderBy() throws SQLException {
			String sourceMethod="supportsExpressionsInOrderBy";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsExpressionsInOrderBy();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports the ODBC Extended SQL grammar.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsExtendedSQLGrammar() throws SQLException {
			String sourceMethod="supportsExtendedSQLGrammar";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsExtendedSQLGrammar();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports full nested outer joins.
		 *
		 * A JDBC compliant driver always returns true.
		 * 
		 * @return true if so; false otherwise
		 * 
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsFullOuterJoins() throws SQLException {
			String sourceMethod="supportsFullOuterJoins";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsFullOuterJoins();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/** 
		 * Retrieves whether auto-generated keys can be retrieved after a statement has been executed
		 *
		 * @return true if auto-generated keys can be obtained; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsGetGeneratedKeys() throws SQLException { 
			String sourceMethod="supportsGetGeneratedKeys";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsGetGeneratedKeys();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether some form of "GROUP BY" clause is supported.
		 *
		 * A JDBC compliant driver always returns true.
		 * 
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsGroupBy() throws SQLException {
			String sourceMethod="supportsGroupBy";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsGroupBy();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether a GROUP BY clause can use columns not in the SELECT statement.
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsGroupByBeyondSelect() throws SQLException {
			String sourceMethod="supportsGroupByBeyondSelect";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsGroupByBeyondSelect();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}

		
		/**
		 * Retrieves whether a GROUP BY clause can use columns that are not in the select list, but that contain no grouping columns
		 *
		 * A JDBC compliant driver always returns true.
		 */
		@Override
		public boolean supportsGroupByUnrelated() throws SQLException {
			String sourceMethod="supportsGroupByUnrelated";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsGroupByUnrelated();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports the SQL Integrity Enhancement Facility.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsIntegrityEnhancementFacility() throws SQLException {
			String sourceMethod="supportsIntegrityEnhancementFacility";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsIntegrityEnhancementFacility();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports specifying a LIKE escape clause.
		 *
		 * @return true if so; false otherwise.
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsLikeEscapeClause() throws SQLException {
			String sourceMethod="supportsLikeEscapeClause";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsLikeEscapeClause();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database provides limited support for outer joins. 
		 *
		 * A JDBC compliant driver always returns true.
		 * 
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsLimitedOuterJoins() throws SQLException {
			String sourceMethod="supportsLimitedOuterJoins";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsLimitedOuterJoins();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports the ODBC Minimum SQL grammar.
		 *
		 * A JDBC compliant driver always returns true.
		 * 
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsMinimumSQLGrammar() throws SQLException {
			String sourceMethod="supportsMinimumSQLGrammar";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsMinimumSQLGrammar();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database treats mixed case unquoted SQL identifiers as case sensitive and as a result stores them in mixed case.
		 * 
		 * A JDBC compliant driver will always return true.
		 * 
		 * @return true if so; false otherwise
		 * 
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsMixedCaseIdentifiers() throws SQLException {
			String sourceMethod="supportsMixedCaseIdentifiers";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsMixedCaseIdentifiers();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database treats mixed case quoted SQL identifiers as case sensitive and as a result stores them in mixed case.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
			String sourceMethod="supportsMixedCaseQuotedIdentifiers";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsMixedCaseQuotedIdentifiers();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/** 
		 * Retrieves whether it is possible to have multiple ResultSet objects returned from a CallableStatement object simultaneously.
		 *
		 * A JDBC compliant driver always returns true.
		 * 
		 * @return true if a CallableStatement object can return multiple ResultSet objects
		 *         simultaneously; false otherwise
		 * 
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsMultipleOpenResults() throws SQLException { 
			String sourceMethod="supportsMultipleOpenResults";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsMultipleOpenResults();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
	
		/**
		 * Retrieves whether multiple ResultSet objects returned from CallableStatement objects are handled using stored procedure grammar.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsMultipleResultSets() throws SQLException { 
			String sourceMethod="supportsMultipleResultSets";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsMultipleResultSets();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}

		/**
		 * Retrieves whether this database supports multiple simultaneous transactions.
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @exception SQLException - if a database access error occurs
		 *
		 * @return true if so; false otherwise
		 */
		@Override
		public boolean supportsMultipleTransactions() throws SQLException {
			String sourceMethod="supportsMultipleTransactions";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsMultipleTransactions();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether this database supports named parameters to callable statements.
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsNamedParameters() throws SQLException {
			String sourceMethod="supportsNamedParameters";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsNamedParameters();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
		/**
		 * Retrieves whether columns in this database may be defined as non-nullable (NOT NULL).
		 *
		 * A JDBC compliant driver always returns true.
		 *
		 * @return true if so; false otherwise
		 *
		 * @exception SQLException - if a database access error occurs
		 */
		@Override
		public boolean supportsNonNullableColumns() throws SQLException {
			String sourceMethod="supportsNonNullableColumns";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsNonNullableColumns();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}

		/**
		 * Retrieves whether this database supports keeping cursors open across commits.
		 *
		 * @exception SQLException - if a database access error occurs
		 *
		 * @return true if cursors always remain open; false if they might not remain open
		 */
		@Override
		public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
			String sourceMethod="supportsOpenCursorsAcrossCommit";
			try {
				if (logPath) logger.entering(sourceClass, sourceMethod);
				boolean returnValue = metadata.supportsOpenCursorsAcrossCommit();				
				if (logPath) logger.exiting(sourceClass, sourceMethod, returnValue);
				return returnValue;  
			} catch (SQLException e) {
				if (logError) logger.throwing(sourceClass,sourceMethod,e);
				throw e;
			}	
		}
		
	}
		
}
