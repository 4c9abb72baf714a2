package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;
import com.sap.tracelog.Interceptors;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.RowIdLifetime;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;

// JDBC wrapper core: logger setup, passport handling for outgoing calls, and the wrapping
// Connection that delegates to the real JDBC connection and logs entry, exit and errors.
/**
 * Holds the logger and the two log switches shared by the nested wrapper classes. Wrappers are
 * inner classes, so each one is tied to a single instance of this class.
 */
/**
 * Logging wrappers for the JDBC statement types: each method forwards the call to the
 * wrapped JDBC statement and logs entry, exit and errors.
 */
/**
 * Logging wrapper around JDBC objects. The PreparedStatement wrapper logs the
 * arguments of its setter methods and delegates to the wrapped statement.
 */
/**
 * Holds the logger and the two logging switches that the inner wrapper classes read. The wrappers
 * are inner classes, not static nested ones, so each is created through a JDBCAPI instance, bound
 * to it, and uses that instance's settings.
 */
/**
 * The inner CallableStatement reads logger, logPath and logError from the enclosing instance.
 * Because both flags are final, tracing is fixed for the life of each instance and cannot be
 * switched per call.
 */
/**
 * Wraps JDBC objects so each delegated call can be traced through the shared Logger. Nested
 * classes are inner classes, so every wrapper reads the logger and the two flags of the JDBCAPI
 * instance that created it.
 */
/**
 * Holds the tracing settings shared by the wrapper classes nested in it. The nested
 * DatabaseMetaData is an inner class, so each wrapper reads the logger and both flags from the
 * JDBCAPI instance that created it.
 */
/*
 * The nested DatabaseMetaData wrapper delegates to an underlying metadata
 * object and writes entry, exit and error records through the logger when
 * path or error logging is enabled.
 */
/**
 * Holds the wrapper for the database metadata object, which forwards each metadata query to the
 * underlying driver and logs entry, exit and failure when logging is enabled.
 */
/**
 * Holds the logging switches and logger shared by its inner proxies. Because DatabaseMetaData
 * below is a non-static inner class, each proxy reads logger, logPath and logError from the
 * JDBCAPI instance that created it. Since both switches are final, every proxy made from one
 * instance logs at the same levels for its whole lifetime.
 */
/**
 * Holds a nested DatabaseMetaData wrapper whose support-query methods
 * delegate to the wrapped metadata and log entry, exit and errors when
 * logging is enabled.
 */
/**
 * Holds the logging switches and the logger used by the wrapper classes nested in it.
 * DatabaseMetaData is a non-static inner class, so each wrapper reads the flags and logger of the
 * JDBCAPI object that created it.
 */
/*
 * Nested wrappers for the JDBC metadata interfaces, which forward each call to the wrapped
 * object and log its entry, exit and failure.
 */
public class JDBCAPI {

	protected static final String SI = "{";
	protected static final String EI = "}";
	private static final String INTROSCOPE_NO_ERROR_MSG = "NoError";

    /**
     * One exception instance is shared by every unsupported method of every wrapper. Its stack
     * trace is filled in when this class is initialized, so it shows that point and not the call
     * that reached the unsupported method.
     */
	/**
	 * One shared instance is thrown by every unwrap and isWrapperFor call. Its stack trace is the
	 * one captured when the class was initialised, not the caller's.
	 */
	
	/**
	 * Every unsupported method throws this one shared instance, so callers get the same object
	 * each time and its stack trace is the one captured when the class was initialized, not the
	 * caller's.
	 */
    /**
     * One instance is shared by every unsupported method, so its stack trace points at class
     * initialization rather than at the caller, and all callers get the same object.
     */
	/**
	 * One exception object is created when the class loads and is thrown by every unsupported
	 * method in both wrappers. Its stack trace therefore shows class initialization rather than
	 * the failing call, and every caller receives the same instance.
	 */
	private static SQLException UNSUPPORTED_OPERATION = new SQLException("Unsupported operation");
    /**
     * The logger is dereferenced on every path where logPath or logError is true, so it must be
     * set before a wrapper runs with either flag on.
     */

	/**
	 * Every logging call dereferences logger whenever logPath or logError is true, so logger must
	 * be assigned before a wrapper is used with either flag on.
	 */

	/**
	 * Every use of the logger is guarded by logPath or logError. It must be non-null whenever
	 * either flag is true, or the guarded calls throw NullPointerException.
	 */
	/**
	 * Every use of the logger below sits behind logPath or logError, so with both flags false the
	 * logger is never touched and may stay null.
	 */

    /**
     * This starts out null and is never assigned in this class. Every logging call dereferences
     * it, so it must be set before any wrapped method runs while logPath or logError is true.
     */

    /**
     * Only dereferenced when logPath or logError is true, so both flags must be false whenever
     * this stays null.
     */
	/**
	 * Stays null unless assigned elsewhere. Every trace call below dereferences it without a
	 * check, so it must be set before any wrapper method runs with logPath or logError true, or
	 * that call throws NullPointerException.
	 */

	/**
	 * Dereferenced only inside the logPath and logError checks, so it may stay null while both
	 * flags are false. It must be set before either flag is true.
	 */
    /**
     * Stays null unless assigned elsewhere. Every logging call dereferences it, so it must be
     * non-null whenever logPath or logError is true.
     */

    /** Logger instance. */

	//logging

    /*
     * private variables to process the trace logging
     */

    /**
     * Logger
     */
	
	private Logger logger = null;
	/**
	 * Gates entering and exiting records. It is final, so it stays fixed for this instance and for
	 * every wrapper created from it.
	 */
	/**
	 * logPath controls the constructor, entry and exit logs. logError controls only the throwing
	 * log for SQLException.
	 */

	/**
	 * When true, an entry record is written before each delegated call, and an exit record after
	 * it succeeds. The field is final, so the setting is fixed for this JDBCAPI instance and every
	 * wrapper created from it.
	 */
	/**
	 * Fixed once set. When false, the setters build no parameter arrays and box no values, so each
	 * call costs only the delegate call and one flag test.
	 */
	
	/**
	 * Read by every inner wrapper: when true, each call logs entering with its arguments and, on
	 * success, exiting with any result.
	 */
	/**
	 * Gates the entering and exiting records in every wrapper method. It is final, so the choice
	 * is fixed for the life of this instance and of every wrapper bound to it.
	 */

    /**
     * Used to determine, whether to report API call traces.
     */

    /**
     * Gates entry and exit tracing. When false, no parameter array is built and no logger call is
     * made on the success path.
     */

	// Path-specific tracing
	/**
	 * Final, and it gates the entry and exit records together. A successful call therefore logs
	 * both or neither.
	 */
    /**
     * Controls the entering and exiting records in every wrapper method. It is final, so tracing
     * cannot be switched on or off for an existing JDBCAPI.
     */

    /** Indicates path level logging */

	/**
	 * When true, every wrapper method writes an entering record before it delegates and an exiting
	 * record with the result after it. The logger must be assigned before any call made while this
	 * flag is true, because those calls use it without a null check.
	 */

    /** Variable indicating whether path messages should be logged */
    /**
     * Enable diagnostics mode on JDBC entry points
     */
    private final boolean logPath;
	/**
	 * Gates throwing records only. The exception is still rethrown when this is false.
	 */

	/**
	 * When true, each SQLException from the delegate is logged before being rethrown. The
	 * exception is rethrown whether or not it is logged.
	 */
	/**
	 * Governs only the throwing record for a SQLException; the exception is rethrown whatever this
	 * flag says.
	 */

	/**
	 * Read by every inner wrapper: when true, a failed delegate call is logged through
	 * logger.throwing before the exception is rethrown.
	 */
	/**
	 * Gates only the throwing record written before an SQLException is rethrown. It is independent
	 * of logPath, so failures can still be logged while call tracing is off.
	 */

    /**
     * Used to determine, whether to report error traces.
     */

    /**
     * Gates logging of a SQLException before it is rethrown. It is independent of logPath, so
     * failures can be logged while normal calls are not.
     */

	// Error specific tracing
	/**
	 * Final, and independent of logPath. With only this flag on, a failing call yields a throwing
	 * record with no matching entering record.
	 */
    /**
     * Controls only the throwing record and is independent of logPath, so failures can be logged
     * while path tracing is off.
     */
    
    /** Indicates error level logging */
	/**
	 * This flag is independent of logPath. When only this flag is set, a failing call writes a
	 * throwing record with no matching entering record before it.
	 */

    /** Variable indicating whether error messages should be logged */

    /**
     * Enable diagnostics mode on JDBC error points
     */
    private final boolean logError;
	/**
	 * When true, the execute, executeBatch, executeQuery and executeUpdate methods and
	 * getConnection tag the database call with a passport and end the call afterwards. The other
	 * methods never do.
	 */
    private final boolean introscopeActivated;
    
    private static String JDBC_PERFORMACE_DATA_LOGGING = "****JDBC_PERFORMACE_DATA_LOGGING****\n";

	/**
	 * The logger ID is the context's hash code in hex, so every wrapper made from one context logs
	 * under the same ID.
	 */
	public JDBCAPI(Context context) {

		logger = LogManager.getLogger("JDBC", context.getNetworkLayer(), context.getDataBase(),
                "ID:"+Integer.toHexString(context.hashCode()));

		// The trace levels are read once here. Later changes to the logger's levels do not affect
		// this instance or the connections it wraps.
		logPath = logger.wouldTrace(TraceLevel.PATH);
		logError = logger.wouldTrace(TraceLevel.ERROR);
		
		introscopeActivated = context.getConfiguration().getBoolean("Introscope Available");
	}

	public java.sql.Connection getConnection(java.sql.Connection connection) {
		
		// The wrapper is returned only while the logger is enabled. Otherwise the driver's own
		// connection comes back, so callers must not assume the wrapper type.
		if (logger.isEnabled()) {
			Long startTime = System.nanoTime();
			Connection jdbcConnection = new Connection(connection);
			Long endTime = System.nanoTime();
			// Nanoseconds are converted to milliseconds. For example, 2,500,000 ns logs as 2.5.
			// Only the wrapper's construction is timed, not opening the real connection.
			double diffTime = (endTime - startTime) / 1000000.0;
			
			logger.info(JDBC_PERFORMACE_DATA_LOGGING+"Connection creation Time in JDBC :"+diffTime);
			
			return jdbcConnection;
		}
		else
			return connection;
	}

	
    /**
     * Pushes the current trace passport to the database as client info "SAP_PASSPORT". Nothing is
     * sent unless a non-empty passport exists in the trace context and the outgoing value differs
     * from it.
     */
    public String setPassportToDB(String title, java.sql.Connection connection)
    {
    	String serializedCall = null;	
    	
    	String strPassport = com.sap.tracelog.Context.Info.get().passport();
    	// A null or zero-length passport counts as no passport, and the method then returns null
    	// without touching the connection.
    	boolean bhasPassport = (strPassport != null) && (strPassport.length() > 0);
    	
    	if (bhasPassport)
    	{
	        // The serialized outgoing call is returned to the caller whether or not the client
	        // info gets set below.
	        serializedCall = Interceptors.beforeOutgoingCall(TraceLog.M.title(title));
	    	
	        // extract the passport value from the serialized outgoing call
			String strOutgoingPassport = null;
			
			// The serialized call is read as ';'-separated fields. StringTokenizer skips empty
			// fields, so ";;" yields no blank token.
			StringTokenizer tokenizer = new StringTokenizer(serializedCall, ";");
			int nbTokenColumn = tokenizer.countTokens();
	    	
			String strPassportLabel = "passport=";
			
	        for (int i = 0;i<nbTokenColumn;i++) {
	        	String strElement = tokenizer.nextToken();
	        	int nPassportIndex = strElement.indexOf(strPassportLabel);

	        	// Only a field that starts with the label matches, and the first match wins. A
	        	// field with "passport=" elsewhere in it is ignored.
	        	if (nPassportIndex==0){
	        		strOutgoingPassport = strElement.substring(strPassportLabel.length());
	        		break;
	        	}
	        }


	        if (strOutgoingPassport!=null){
	        	// Quotes are stripped before comparing, so a quoted copy of the current passport
	        	// still counts as equal and is not resent.
	        	strOutgoingPassport = strOutgoingPassport.replace("\"", "");
	        	
	        	// A null connection skips only the database update. The serialized call is still
	        	// returned.
	        	if (!strOutgoingPassport.equals(strPassport) && connection!=null)
	        	{
	                boolean bCutPassportVarPart = true;
	                if (bCutPassportVarPart){
	                    // Both header literals are 14 characters long, so swapping one for the
	                    // other keeps the string length. Every later offset, including the fixed
	                    // one below, therefore still lines up.
	                    String strHeaderLength2Change = "2A54482A03010D";
	                    String strHeaderLength2Replace = "2A54482A0300E6";
	                    int nFirstIndex = strOutgoingPassport.indexOf(strHeaderLength2Change);
	                    
	                    // The rewrite happens only when the passport begins with the first header.
	                    // Any other passport is sent as extracted.
	                    if (nFirstIndex==0){
	                        nFirstIndex = strHeaderLength2Change.length();
	                        String strUpdatedOutgoingPassport = strHeaderLength2Replace + strOutgoingPassport.substring(nFirstIndex);
	                        
	                        // cut the variable part and keep the rest of the passport behind it
	                        String strVarPartToCut = "000100E22A54482A0100270100020003000200010400085800020002040008300002000302000B00000000";
	                        // The cut is by position alone. The literal above is never compared
	                        // with the passport text, and only its length is used.
	                        nFirstIndex = 444;
                            // The literal has 86 characters, so the cut spans offsets 444 to 529
                            // and nLastIndex is 530.
                            int nLastIndex = nFirstIndex + strVarPartToCut.length();
                            String strLastPart = strUpdatedOutgoingPassport.substring(nLastIndex);
                            // With nothing after the cut, none of these changes are kept. The
                            // passport is sent as extracted, still carrying its original header.
                            if (!strLastPart.isEmpty()){
                                strLastPart = "00000000"+strLastPart;
                                // The result is the first 444 characters, then eight '0'
                                // characters, then everything after offset 530.
                                strUpdatedOutgoingPassport = strUpdatedOutgoingPassport.substring(0, nFirstIndex) + strLastPart;
                                strOutgoingPassport = strUpdatedOutgoingPassport;

                                // limit the passport length for HANA
                                int nSize = strOutgoingPassport.length();
                                int nMAX4HANA = 460;
                                // The kept prefix plus the zeros is 452 characters. At the 460
                                // limit, only the first 8 characters of the tail survive. For
                                // example, a 100-character tail ends up as 8.
                                if (nSize>nMAX4HANA){
                                    strOutgoingPassport = strOutgoingPassport.substring(0, nMAX4HANA);
                                }
                            }
	                    }
	                }
	                
	        		try {
	        			connection.setClientInfo("SAP_PASSPORT", strOutgoingPassport);
					} catch (SQLClientInfoException e) {
						// the passport is not propagated when the driver rejects it
					}
	        	}
	        }
    	}
    
        // This is null when there was no passport. Otherwise it is the serialized call, even when
        // the client info was not changed.
        return serializedCall;
    }

	/**
	 * Forwarding wrapper around a driver connection. Each supported call writes entering and
	 * exiting records when logPath is set, writes a throwing record when logError is set, and
	 * rethrows the exception unchanged. Statement factories return wrappers bound to this
	 * connection. Unsupported methods always throw UNSUPPORTED_OPERATION and make no driver call.
	 */
    

	
	/**
	 * This is a non-static inner class, so every wrapper shares the enclosing instance's logger
	 * and cached trace flags. Each method follows one pattern: log entry, delegate, log exit, and
	 * on SQLException log it and rethrow the same object.
	 */
	public class Connection implements java.sql.Connection {
        /**
         * Every forwarding method dereferences this, so it must be set before the first call.
         */

		private java.sql.Connection connection = null;
        /**
         * Used as the class name in every log record this wrapper writes.
         */
		private String sourceClass = null;
						
		/////////////////////////////////////////////////////////////////////
		protected Connection(java.sql.Connection connection) {

			this.connection = connection;
			// The wrapped connection must be non-null, because its toString() is called here. The
			// resulting text, e.g. "<driver text>{java.sql.Connection}", tags every log line from
			// this wrapper.
			sourceClass = connection.toString() + SI + java.sql.Connection.class.getName() + EI;

			if (logPath)
				logger.path(sourceClass+".<init>");
		}
		
		/////////////////////////////////////////////////////////////////////
		@Override
		public int getNetworkTimeout() throws SQLException {

			String sourceMethod = "getNetworkTimeout";
			
			// Only SQLException is caught. Runtime exceptions from the driver pass through without
			// a "throwing" log entry.
			try {
				
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				int i = connection.getNetworkTimeout();
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, i);

				return i;

			} catch (SQLException sqle) {

				// Error logging is gated separately from path logging, so failures can be traced
				// while entry and exit are off.
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				// The original exception is rethrown unchanged, keeping its SQL state and error
				// code for the caller.
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public void setNetworkTimeout(Executor executor, int milliseconds)
				throws SQLException {

			String sourceMethod = "setNetworkTimeout";

			try {
				
				if (logPath) {
					Object[] parms = { 
							logger.getParameter("executor", executor), 
							logger.getParameter("milliseconds", new Integer(milliseconds)) };
					logger.entering(sourceClass, sourceMethod, parms);
				}

				connection.setNetworkTimeout(executor, milliseconds);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod);

				return;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public void abort(Executor executor) throws SQLException {

			String sourceMethod = "abort";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod,
							logger.getParameter("executor", executor));

				connection.abort(executor);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod);

				return;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public String getSchema() throws SQLException {

			String sourceMethod = "getSchema";
			
			try {
				
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String s = connection.getSchema();
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, s);

				return s;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public void setSchema(String schema) throws SQLException {

			String sourceMethod = "setSchema";

			try {
				
				if (logPath)
					logger.entering(sourceClass, sourceMethod,
							logger.getParameter("schema", schema));

				connection.setSchema(schema);

				if (logPath)
					logger.exiting(sourceClass, sourceMethod);

				return;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public void clearWarnings() throws SQLException {

			String sourceMethod = "clearWarnings";

			try {
				
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				connection.clearWarnings();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod);

				return;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public void close() throws SQLException {

			String sourceMethod = "close";

			try {
				
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				connection.close();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod);

				return;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public void commit() throws SQLException {

			String sourceMethod = "commit";

			try {
				
				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				connection.commit();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod);

				return;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public java.sql.Statement createStatement() throws SQLException {

			String sourceMethod = "createStatement";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				// The statement wrapper is handed this wrapper rather than the driver's
				// connection.
				Statement s = new Statement(this, connection.createStatement());

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, s);

				return s;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency,
				int resultSetHoldability) throws SQLException {

			String sourceMethod = "createStatement";

			try {

				if (logPath) {
					Object[] parms = { 
							logger.getParameter("resultSetType",new Integer(resultSetType)), 
							logger.getParameter("resultSetConcurrency",new Integer(resultSetConcurrency)),
							logger.getParameter("resultSetHoldability",new Integer(resultSetHoldability)) };
					logger.entering(sourceClass, sourceMethod, parms);
				}

				Statement s = new Statement(this, connection.createStatement(resultSetType,
						resultSetConcurrency, resultSetHoldability));

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, s);

				return s;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency)
				throws SQLException {

			String sourceMethod = "createStatement";

			try {

				if (logPath) {
					Object[] parms = { 
							logger.getParameter("resultSetType",new Integer(resultSetType)), 
							logger.getParameter("resultSetConcurrency",new Integer(resultSetConcurrency)) };
					logger.entering(sourceClass, sourceMethod, parms);
				}

				Statement s = new Statement(this, connection.createStatement(resultSetType,
						resultSetConcurrency));

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, s);

				return s;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public boolean getAutoCommit() throws SQLException {

			String sourceMethod = "getAutoCommit";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				boolean s = connection.getAutoCommit();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(s));

				return s;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public String getCatalog() throws SQLException {

			String sourceMethod = "getCatalog";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				String s = connection.getCatalog();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, s);

				return s;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public int getHoldability() throws SQLException {

			String sourceMethod = "getHoldability";
			
			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				int i = connection.getHoldability();
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, new Integer(i));

				return i;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public java.sql.DatabaseMetaData getMetaData() throws SQLException {

			String sourceMethod = "getMetaData";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				java.sql.DatabaseMetaData dmd = connection.getMetaData();
				// The exit log records the driver's own metadata object, while the caller receives
				// it wrapped in DatabaseMetaData.
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, dmd);

				return new DatabaseMetaData(dmd);

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public int getTransactionIsolation() throws SQLException {

			String sourceMethod = "getTransactionIsolation";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				int i = connection.getTransactionIsolation();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, new Integer(i));

				return i;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public Map<String, Class<?>> getTypeMap() throws SQLException {

			String sourceMethod = "getTypeMap";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				Map<String, Class<?>> map = connection.getTypeMap();

				if (logPath)
					logger.exiting(sourceClass, sourceMethod, map);

				return map;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public SQLWarning getWarnings() throws SQLException {

			String sourceMethod = "getWarnings";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				SQLWarning sw = connection.getWarnings();
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, sw);

				return sw;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public boolean isClosed() throws SQLException {

			String sourceMethod = "isClosed";
			
			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				boolean isclosed = connection.isClosed();
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(isclosed));

				return isclosed;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public boolean isReadOnly() throws SQLException {

			String sourceMethod = "isReadOnly";

			try {

				if (logPath)
					logger.entering(sourceClass, sourceMethod);

				boolean isreadonly = connection.isReadOnly();
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(isreadonly));

				return isreadonly;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public String nativeSQL(String s) throws SQLException {

			String sourceMethod = "nativeSQL";

			try {
				if (logPath)
					logger.entering(sourceClass, sourceMethod, logger.getParameter("SQL",s));

				String sNative = connection.nativeSQL(s);
				
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, sNative);

				return sNative;

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

		/////////////////////////////////////////////////////////////////////
		@Override
		public java.sql.CallableStatement prepareCall(String sql, int resultSetType,
				int resultSetConcurrency, int resultSetHoldability)
				throws SQLException {

			String sourceMethod = "prepareCall";

			try {

				if (logPath) {
					Object[] parms = { 
							logger.getParameter("SQL",sql), 
							logger.getParameter("resultSetType",new Integer(resultSetType)), 
							logger.getParameter("resultSetConcurrency",new Integer(resultSetConcurrency)),
							logger.getParameter("resultSetHoldability",new Integer(resultSetHoldability)) };
					logger.entering(sourceClass, sourceMethod, parms);
				}

				java.sql.CallableStatement callableStatement = connection.prepareCall(sql, resultSetType,
						resultSetConcurrency, resultSetHoldability);
				
				// As with getMetaData, the log shows the driver's statement, but the caller gets
				// the CallableStatement wrapper that is bound to this connection wrapper.
				if (logPath)
					logger.exiting(sourceClass, sourceMethod, callableStatement);

				return new CallableStatement(this, callableStatement);

			} catch (SQLException sqle) {

				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqle);
				}
				throw sqle;
			}
		}

    	public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
                throws SQLException {
    		final String sourceMethod = "prepareCall";
    		try {
            	if (logPath) {
    				// Each slot holds one named argument built by getParameter, in the same order
    				// as the method's arguments.
    				Object parameter[] = new Object[3];
    				parameter[0] = logger.getParameter("SQL", sql);
    				// Primitive ints are boxed so they can be logged as objects.
    				parameter[1] = logger.getParameter("resultSetType", new Integer(resultSetType));
                    parameter[2] = logger.getParameter("resultSetConcurrency", new Integer(resultSetConcurrency));
    				logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		// The driver is called after the entering record is written, so that record exists
        		// even when the driver throws.
        		java.sql.CallableStatement callableStatement = 
                    connection.prepareCall(sql, resultSetType, resultSetConcurrency);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, callableStatement); 
            	}
                // The exiting record shows the raw driver statement, while the caller gets a
                // wrapper holding this connection. Later calls on that statement go through the
                // wrapper.
                return new CallableStatement(this, callableStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.CallableStatement prepareCall(String sql) throws SQLException {
    		final String sourceMethod = "prepareCall";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("SQL", sql);
    		    	logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.CallableStatement callableStatement = 
                    connection.prepareCall(sql);
        		if (logPath) {
        		    logger.exiting(sourceClass, sourceMethod, callableStatement);
        		}
                return new CallableStatement(this, callableStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
                    int resultSetHoldability) throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
    				Object parameter[] = new Object[4];
    				parameter[0] = logger.getParameter("SQL", sql);
    				parameter[1] = logger.getParameter("resultSetType", new Integer(resultSetType));
                    parameter[2] = logger.getParameter("resultSetConcurrency", new Integer(resultSetConcurrency));
                    parameter[3] = logger.getParameter("resultSetHoldability", new Integer(resultSetHoldability));
    				logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, 
                            resultSetType, resultSetConcurrency, resultSetHoldability);
        		if (logPath) {
        		    logger.exiting(sourceClass, sourceMethod, preparedStatement); 
        		}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
    				Object parameter[] = new Object[3];
    				parameter[0] = logger.getParameter("SQL", sql);
    				parameter[1] = logger.getParameter("resultSetType", new Integer(resultSetType));
                    parameter[2] = logger.getParameter("resultSetConcurrency", new Integer(resultSetConcurrency));
    				logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[2];
                    parameter[0] = logger.getParameter("SQL", sql);
                    parameter[1] = logger.getParameter("autoGeneratedKeys", new Integer(autoGeneratedKeys));
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, autoGeneratedKeys);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, int[] columnIndexes)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[2];
                    parameter[0] = logger.getParameter("SQL", sql);
                    parameter[1] = logger.getParameter("columnIndexes", columnIndexes);
            	    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, columnIndexes);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql, String[] columnNames)
                    throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[2];
                    parameter[0] = logger.getParameter("SQL", sql);
                    parameter[1] = logger.getParameter("columnNames", columnNames);
    		    	logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql, columnNames);
            	if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, preparedStatement); 
            	}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public java.sql.PreparedStatement prepareStatement(String sql) throws SQLException {
    		final String sourceMethod = "prepareStatement";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("SQL", sql);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		java.sql.PreparedStatement preparedStatement = 
                    connection.prepareStatement(sql);
    	        if (logPath) {
    				logger.exiting(sourceClass, sourceMethod, preparedStatement);
    			}
                return new PreparedStatement(this, preparedStatement);
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
    		final String sourceMethod = "releaseSavepoint";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("savepoint", savepoint);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		// The savepoint is forwarded as given. A savepoint from a different connection is
        		// left for the driver to reject.
        		connection.releaseSavepoint(savepoint); 
    	        if (logPath) {
    				logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void rollback() throws SQLException {
    		final String sourceMethod = "rollback";
    		try {
            	if (logPath) {
    		        logger.entering(sourceClass, sourceMethod);
    			}
        		connection.rollback();
    	        if (logPath) {
    				logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void rollback(Savepoint savepoint) throws SQLException {
    		final String sourceMethod = "rollback";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("savepoint", savepoint);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.rollback(savepoint);
    			if (logPath) {
    			    logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setAutoCommit(boolean autoCommit) throws SQLException {
            final String sourceMethod = "setAutoCommit";
            try {
                if (logPath) {
                    Object parameter = logger.getParameter("autoCommit", autoCommit);
                    logger.entering(sourceClass, sourceMethod, parameter);
                }
                connection.setAutoCommit(autoCommit);
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            }
            catch (SQLException sqlex) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, sqlex);
                }
                throw sqlex;
            }
        }

    	public void setCatalog(String catalog) throws SQLException {
    		final String sourceMethod = "setCatalog";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("catalog", catalog);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setCatalog(catalog);
    			if (logPath) {
    				logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setHoldability(int holdability) throws SQLException {
    		final String sourceMethod = "setHoldability";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("holdability", new Integer(holdability));
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setHoldability(holdability);
    			if (logPath) {
    			    logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setReadOnly(boolean readOnly) throws SQLException {
    		final String sourceMethod = "setReadOnly";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("readOnly", readOnly);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setReadOnly(readOnly);
    			if (logPath) {
    			    logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Savepoint setSavepoint() throws SQLException {
    		final String sourceMethod = "setSavepoint";
            try {
            	if (logPath) {
    		        logger.entering(sourceClass, sourceMethod);
    			}
            	// The driver's savepoint is returned as is. It can be passed back to
            	// rollback(Savepoint) or releaseSavepoint, which forward it unchanged to the same
            	// driver connection.
            	Savepoint savepoint = connection.setSavepoint();
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, savepoint);
    			}
                return savepoint;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Savepoint setSavepoint(String name) throws SQLException {
    		final String sourceMethod = "setSavepoint";
            try {
            	if (logPath) {
                    Object parameter = logger.getParameter("name", name);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
            	Savepoint savepoint = connection.setSavepoint(name);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, savepoint);
    			}
                return savepoint;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setTransactionIsolation(int level) throws SQLException {
    		final String sourceMethod = "setTransactionIsolation";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("level", new Integer(level));
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setTransactionIsolation(level);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
        		}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
    		final String sourceMethod = "setTypeMap";
    		try {
            	if (logPath) {
                    Object parameter = logger.getParameter("map", map);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setTypeMap(map);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
        		}
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	/**
    	 * Always throws, so callers cannot reach the driver connection through unwrap.
    	 * isWrapperFor likewise never returns true or false.
    	 */
    	public <T> T unwrap(Class<T> iface) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public boolean isWrapperFor(Class<?> iface) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	/**
    	 * The large-object, XML, array and struct factories all throw the shared exception.
    	 */
    	public Clob createClob() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public Blob createBlob() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public NClob createNClob() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public SQLXML createSQLXML() throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public boolean isValid(int timeout) throws SQLException {
    		final String sourceMethod = "isValid";
    		try {
            	if (logPath) {
    		        logger.entering(sourceClass, sourceMethod);
    			}
            	// The timeout is in seconds as JDBC defines it, with 0 meaning no limit. The entry
            	// record carries no parameters, so the timeout is not logged.
            	boolean result = connection.isValid(timeout);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, Boolean.valueOf(result));
    			}
                return result;
    		}
    	    catch (SQLException sqlex) {
    			if (logError) {
    				logger.throwing(sourceClass, sourceMethod, sqlex);
    			}
    			throw sqlex;
    	    }
    	}

    	/**
    	 * The interface allows only SQLClientInfoException here, so that is the only type caught
    	 * and logged.
    	 */
    	public void setClientInfo(String name, String value) throws SQLClientInfoException {
    		final String sourceMethod = "setClientInfo";
    		try {
            	if (logPath) {
    				Object parameter[] = new Object[2];
    				parameter[0] = logger.getParameter("name", name);
    				parameter[1] = logger.getParameter("value", value);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setClientInfo(name, value);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
    			}
	        }
	        catch (SQLClientInfoException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
	    	}

    	public void setClientInfo(Properties properties) throws SQLClientInfoException {
    		final String sourceMethod = "setClientInfo";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[1];
                    parameter[0] = logger.getParameter("properties", properties);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		connection.setClientInfo(properties);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod);
        		}
	        }
	        catch (SQLClientInfoException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public String getClientInfo(String name) throws SQLException {
    		final String sourceMethod = "getClientInfo";
    		try {
            	if (logPath) {
                    Object parameter[] = new Object[1];
                    parameter[0] = logger.getParameter("name", name);
                    logger.entering(sourceClass, sourceMethod, parameter);
    			}
        		// The exiting record may show null, which JDBC returns when the property is not
        		// set.
        		String value = connection.getClientInfo(name);
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, value);
    			}
                return value;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Properties getClientInfo() throws SQLException {
    		final String sourceMethod = "getClientInfo";
    		try {
            	if (logPath) {
                    logger.entering(sourceClass, sourceMethod);
    			}
        		Properties properties = connection.getClientInfo();
    			if (logPath) {
        			logger.exiting(sourceClass, sourceMethod, properties);
    			}
                return properties;
	        }
	        catch (SQLException sqlex) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, sqlex);
				}
				throw sqlex;
	    	}
        }

    	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }

    	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
                throw UNSUPPORTED_OPERATION;
        }
	}
	
	/**
	 * Forwards JDBC calls to a wrapped statement with optional entry, exit and
	 * error logging and tracing.
	 */

	/**
	 * This is a non-static inner class, so each wrapper reads the logger and both flags of the
	 * JDBCAPI instance that created it.
	 */

    /**
     * Non-static inner class: each statement wrapper belongs to one JDBCAPI instance and reads
     * that instance's logger and flags.
     */
    public class Statement implements java.sql.Statement {

		/**
		 * This wrapper, not the driver's connection, is what getConnection hands back.
		 */
        /**
         * Final reference to the connection wrapper that created this statement.
         */
        private final Connection connection;
        private java.sql.Statement statement = null;

		/**
		 * Used as the class name in every log record. Subclasses can replace it.
		 */

		/**
		 * This label is passed as the source class of every log record written by this wrapper.
		 */
        protected String sourceClass = null;

    	protected Statement(Connection connection, java.sql.Statement statement) {
    		// The driver statement's toString() runs before delegating, so a null statement fails
    		// here with a NullPointerException. The log label is that string with the interface
    		// name appended; a toString of "S@1f" gives "S@1f{java.sql.Statement}".
    		this(connection, statement, statement.toString() + "{" + java.sql.Statement.class.getName() + "}");
    	}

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
	 * Every setter keeps the same order: log entry with its arguments, delegate, log exit, and on
	 * SQLException log it and rethrow it. Exit is logged only after the delegate returns, so an
	 * entry with no matching exit marks a failed call. Only SQLException is caught; a runtime
	 * exception from the delegate or the logger passes straight out with no throwing record. No
	 * argument is checked here: null, negative or out-of-range values reach the driver as given.
	 */
    /**
     * Wraps a driver PreparedStatement and forwards each supported call to it unchanged, adding
     * only trace logging; the remaining setters throw UNSUPPORTED_OPERATION without touching the
     * driver.
     */

	/**
	 * Methods inherited from Statement log under this wrapper's sourceClass label, so one label
	 * covers both plain and prepared calls on this object.
	 */
	public class PreparedStatement extends Statement implements java.sql.PreparedStatement {
		/**
		 * Every setter forwards to this statement with the caller's arguments unchanged, so it
		 * must be assigned before any setter runs.
		 */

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

		@Override
		public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
			String sourceMethod = "setBinaryStream";
			// Entry is logged before the delegate call so the arguments show in the log even when
			// the driver rejects them.
			try {
				if (logPath) {
					// Array slots follow the order of the method's parameters: index, stream,
					// length.
					Object[] params = new Object[3];
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex));
					params[1] = logger.getParameter("inputStream", x);
					params[2] = logger.getParameter("length", new Integer(length));
					logger.entering(sourceClass, "setBinaryStream", params);
				}
				statement.setBinaryStream(parameterIndex, x, length);
				if (logPath) {
					logger.exiting(sourceClass, "setBinaryStream");
				}	
			} catch (SQLException exception) {
				if (logError) {
					logger.throwing(sourceClass, "setBinaryStream", exception);
				}
				// Rethrowing the same object keeps the driver's SQL state, vendor error code and
				// stack trace for the caller.
				throw exception;
			}
		}

		@Override
		public void setBlob(int parameterIndex, Blob x) throws SQLException {
			// Used for entry, exit and throwing alike, so all three records of one call carry the
			// same method name.
			final String sourceMethod = "setBlob";
			try {
				if (logPath) {
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("blob", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setBlob(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setBoolean(int parameterIndex, boolean x) throws SQLException {
			final String sourceMethod = "setBoolean";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					// The boolean is boxed automatically here, while the other primitives are
					// wrapped explicitly; either way the logger receives an object.
					params[1] = logger.getParameter("boolean", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setBoolean(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setByte(int parameterIndex, byte x) throws SQLException {
			final String sourceMethod = "setByte";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("byte", new Byte(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setByte(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setBytes(int parameterIndex, byte[] x) throws SQLException {
			final String sourceMethod = "setBytes";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					// The array reference goes both to the logger and to the driver; nothing here
					// copies it.
					params[1] = logger.getParameter("byte[]", x);																													
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setBytes(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}			
		}

		@Override
		public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
			final String sourceMethod = "setCharacterStream";
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("reader", reader);
					params[2] = logger.getParameter("length", new Integer(length));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setCharacterStream(parameterIndex, reader, length);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}
		
		@Override
		public void setClob(int parameterIndex, Clob x) throws SQLException {
			final String sourceMethod = "setClob";
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("Clob", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setClob(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}		
		}

		@Override
		public void setCursorName(String name) throws SQLException {
			final String sourceMethod = "setCursorName";		
			try {
				if (logPath){								
					// With a single argument the logged parameter is passed on its own rather than
					// in an array.
					logger.entering(sourceClass, sourceMethod, logger.getParameter("name", name));
				}	
				statement.setCursorName(name);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}	
		}

		/**
		 * Both setDate overloads log under the same method name; only the number of logged
		 * parameters, three here and two below, tells them apart.
		 */
		@Override
		public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
			final String sourceMethod = "setDate";		
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("date", x);
					params[2] = logger.getParameter("calendar", cal);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setDate(parameterIndex, x, cal);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}			
		}

		/**
		 * Two logged parameters; the overload with a Calendar logs three under the same name.
		 */
		@Override
		public void setDate(int parameterIndex, Date x) throws SQLException {
			final String sourceMethod = "setDate";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("date", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setDate(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setDouble(int parameterIndex, double x) throws SQLException {
			final String sourceMethod = "setDouble";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("double", new Double(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setDouble(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}				
		}

		@Override
		public void setEscapeProcessing(boolean enable) throws SQLException {
			final String sourceMethod = "setEscapeProcessing";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("enable", Boolean.valueOf(enable)));
				}	
				statement.setEscapeProcessing(enable);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setFetchDirection(int direction) throws SQLException {
			final String sourceMethod = "setFetchDirection";		
			try {
				if (logPath){								
					// The direction is logged as a plain integer, not as a constant name.
					logger.entering(sourceClass, sourceMethod, logger.getParameter("direction", new Integer(direction)));
				}	
				statement.setFetchDirection(direction);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}
		}

		@Override
		public void setFetchSize(int rows) throws SQLException {
			final String sourceMethod = "setFetchSize";		
			try {
				if (logPath){								
					// Logged under the label "size", not "rows", so log searches must use that
					// label.
					logger.entering(sourceClass, sourceMethod, logger.getParameter("size", new Integer(rows)));
				}	
				statement.setFetchSize(rows);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}				
		}

		@Override
		public void setFloat(int parameterIndex, float x) throws SQLException {
			final String sourceMethod = "setFloat";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("float", new Float(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setFloat(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}								
		}

		@Override
		public void setInt(int parameterIndex, int x) throws SQLException {
			final String sourceMethod = "setInt";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("int", new Integer(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setInt(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}					
		}

		@Override
		public void setLong(int parameterIndex, long x) throws SQLException {
			final String sourceMethod = "setLong";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("long", new Long(x));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setLong(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}			
		}

		@Override
		public void setMaxFieldSize(int max) throws SQLException {
			final String sourceMethod = "setMaxFieldSize";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("max", new Integer(max)));
				}	
				statement.setMaxFieldSize(max);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}				
		}

		@Override
		public void setMaxRows(int max) throws SQLException {
			final String sourceMethod = "setMaxRows";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("max", new Integer(max)));
				}	
				statement.setMaxRows(max);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}					
		}

		/**
		 * Shares the name "setNull" with the two-argument overload; the extra typeName parameter
		 * tells them apart in the log.
		 */
		@Override
		public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
			final String sourceMethod = "setNull";		
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("sqlType", new Integer(sqlType));
					params[2] = logger.getParameter("typeName", typeName);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setNull(parameterIndex, sqlType, typeName);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setNull(int parameterIndex, int sqlType) throws SQLException {
			final String sourceMethod = "setNull";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("sqlType", new Integer(sqlType));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setNull(parameterIndex, sqlType);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}							
		}

		/**
		 * The three setObject overloads all log as "setObject". They log four, three and two
		 * parameters, and that count is the only way to tell them apart.
		 */
		@Override
		public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
			final String sourceMethod = "setObject";		
			try {
				if (logPath){
					Object[] params = new Object[4];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("object", x);
					params[2] = logger.getParameter("targetSqlType", new Integer(targetSqlType));
					params[3] = logger.getParameter("scale", new Integer(scale));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setObject(parameterIndex, x, targetSqlType, scale);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}										
		}

		@Override
		public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
			final String sourceMethod = "setObject";		
			try {
				if (logPath){
					Object[] params = new Object[3];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("object", x);
					params[2] = logger.getParameter("targetSqlType", new Integer(targetSqlType));																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setObject(parameterIndex, x, targetSqlType);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}									
		}

		@Override
		public void setObject(int parameterIndex, Object x) throws SQLException {
			final String sourceMethod = "setObject";		
			try {
				if (logPath){
					Object[] params = new Object[2];				
					params[0] = logger.getParameter("parameterIndex", new Integer(parameterIndex)); 
					params[1] = logger.getParameter("object", x);																									
					logger.entering(sourceClass, sourceMethod, params);
				}	
				statement.setObject(parameterIndex, x);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}											
		}

		/**
		 * The timeout is logged and passed on as given; zero or a negative value reaches the
		 * driver unchanged, and any SQLException it raises is logged and rethrown.
		 */
		@Override
		public void setQueryTimeout(int seconds) throws SQLException {
			final String sourceMethod = "setQueryTimeout";		
			try {
				if (logPath){								
					logger.entering(sourceClass, sourceMethod, logger.getParameter("seconds", new Integer(seconds)));
				}	
				statement.setQueryTimeout(seconds);
				if (logPath){
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException exception) {
				if (logError){
					logger.throwing(sourceClass, sourceMethod, exception);
				}									
				throw exception;
			}						
		}

		@Override
		public void setRef(int parameterIndex, Ref x) throws SQLException {
			String sourceMethod = "setRef";
			
			try {
				// The parameter array is built only when path logging is on, so getParameter costs
				// nothing otherwise.
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("ref", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setRef(parameterIndex, x);
				
				// Exiting is logged only after the delegate returns normally; a failed call logs
				// throwing instead, never both.
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				// Only SQLException is caught; the same instance is rethrown unchanged. Runtime
				// exceptions from the driver pass through without being logged.
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setShort(int parameterIndex, short x) throws SQLException {
			String sourceMethod = "setShort";
			
			try {
				if (logPath) {
					// The logged labels ("parameterIndex", "short") are fixed strings and do not
					// follow the Java parameter name x.
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("short", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setShort(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setString(int parameterIndex, String x)	throws SQLException {
			String sourceMethod = "setString";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("string", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setString(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
			// Both setTime overloads log under the same method name; they differ in the log only
			// by whether a calendar parameter is present.
			String sourceMethod = "setTime";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("time", x), 
						logger.getParameter("calendar", cal)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				// The calendar is passed straight to the driver; this wrapper only logs it and
				// never applies it itself.
				statement.setTime(parameterIndex, x, cal);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTime(int parameterIndex, Time x) throws SQLException {
			String sourceMethod = "setTime";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("time", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setTime(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
			String sourceMethod = "setTimestamp";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("timestamp", x), 
						logger.getParameter("calendar", cal)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setTimestamp(parameterIndex, x, cal);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
			String sourceMethod = "setTimestamp";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("timestamp", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setTimestamp(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		@Deprecated
		public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
			String sourceMethod = "setUnicodeStream";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("inputStream", x), 
						logger.getParameter("length", length)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				// Still forwarded because the interface declares it; length is passed through as
				// given, with no check.
				statement.setUnicodeStream(parameterIndex, x, length);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setURL(int parameterIndex, URL x) throws SQLException {
			String sourceMethod = "setURL";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("URL", x)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}
				
				statement.setURL(parameterIndex, x);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public boolean isClosed() throws SQLException {
			String sourceMethod = "isClosed";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				// The result is logged on exit so the trace shows the value the caller received.
				boolean result = statement.isClosed();				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public void setPoolable(boolean poolable) throws SQLException {
			String sourceMethod = "setPoolable";
			
			try {
				if (logPath) {
					// With a single argument the value is passed directly rather than wrapped in a
					// named parameter array, so the log entry carries no label.
					logger.entering(sourceClass, sourceMethod, poolable);
				}
				
				statement.setPoolable(poolable);
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod);
				}
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public boolean isPoolable() throws SQLException {
			String sourceMethod = "isPoolable";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod);
				}

				boolean result = statement.isPoolable();				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public <T> T unwrap(Class<T> iface) throws SQLException {
			// Throws rather than returning, so callers cannot reach the driver object through this
			// wrapper.
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public boolean isWrapperFor(Class<?> iface) throws SQLException {
			// Throws even though it is only a query, so callers cannot use it to test before
			// calling unwrap.
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setRowId(int parameterIndex, RowId x) throws SQLException {
			// From here on every setter throws UNSUPPORTED_OPERATION without logging and without
			// calling the driver, including every stream, reader, Clob, Blob, NClob and SQLXML
			// variant in this class.
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNString(int parameterIndex, String value) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNCharacterStream(int parameterIndex, Reader value, long length) 
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNClob(int parameterIndex, NClob value) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBlob(int parameterIndex, InputStream inputStream, long length)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setAsciiStream(int parameterIndex, InputStream x, long length) 
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBinaryStream(int parameterIndex, InputStream x, long length) 
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setCharacterStream(int parameterIndex, Reader reader, long length)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setAsciiStream(int parameterIndex, InputStream x)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBinaryStream(int parameterIndex, InputStream x)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setCharacterStream(int parameterIndex, Reader reader)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNCharacterStream(int parameterIndex, Reader value)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setClob(int parameterIndex, Reader reader)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setBlob(int parameterIndex, InputStream inputStream)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}

		@Override
		public void setNClob(int parameterIndex, Reader reader)
				throws SQLException {
			throw UNSUPPORTED_OPERATION;
		}
	}

	/**
	 * Wrapper class for a CallableStatement object that forwards each getter
	 * to the underlying statement and logs entry, exit and errors.
	 */

    /*
     * Delegates JDBC calls to an underlying statement and logs entry, exit and
     * failures of each call.
     */

    /**
     * Adds the named-parameter methods of java.sql.CallableStatement on top of PreparedStatement.
     * sourceClass is inherited from there. Methods shown either delegate with tracing or reject
     * with UNSUPPORTED_OPERATION.
     */
    
    public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
		/**
		 * Every getter below takes its value from this statement and returns it as is. The wrapper
		 * adds log records only and never alters results or exceptions.
		 */
        /*
         * The proxy {@link java.sql.CallableStatement} instance that requests to this instance are delegated
         * to.
         */
        /**
         * Every delegating method dereferences this, so it must be non-null before any of them is
         * called.
         */
        /**
         * This shadows the superclass field, which is private; methods inherited from
         * PreparedStatement use that field, while the getters below use this one, typed as
         * java.sql.CallableStatement.
         */
        private java.sql.CallableStatement statement = null;
        
        protected CallableStatement(Connection connection, java.sql.CallableStatement statement)  {
            // The description is the driver statement's toString followed by the interface name,
            // e.g. "stmt1{java.sql.CallableStatement}". A null statement throws
            // NullPointerException here, before the superclass constructor runs.
            super(connection, statement, statement.toString() + "{" + java.sql.CallableStatement.class.getName() + "}");
        	this.statement = statement;
        }
        
		@Override
		public <T> T getObject(String columnName, Class<T> type) throws SQLException {
			String sourceMethod = "getObject";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("columnName", columnName), 
						logger.getParameter("type", type)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}

				// The typed lookup is delegated as is; the conversion to type is left to the
				// driver, and the returned value is logged before it is returned.
				T t = statement.getObject(columnName, type);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, t);
				}
				
				return t;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public <T> T getObject(int index, Class<T> type) throws SQLException {
			String sourceMethod = "getObject";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("index", index), 
						logger.getParameter("type", type)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}

				T t = statement.getObject(index, type);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, t);
				}
				
				return t;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}
		
		@Override
		public Array getArray(int i) throws SQLException {
			String sourceMethod = "getArray";
			
			try {
				if (logPath) {
					// The index goes to the logger as a single unlabeled value, unlike the getters
					// that log a named parameter array.
					logger.entering(sourceClass, sourceMethod, i);
				}

				Array result = statement.getArray(i);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public Array getArray(String parameterName) throws SQLException {
			String sourceMethod = "getArray";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterName);
				}

				Array result = statement.getArray(parameterName);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
			String sourceMethod = "getBigDecimal";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterIndex);
				}

				BigDecimal result = statement.getBigDecimal(parameterIndex);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public BigDecimal getBigDecimal(String parameterName) throws SQLException {
			String sourceMethod = "getBigDecimal";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterName);
				}

				BigDecimal result = statement.getBigDecimal(parameterName);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		@Deprecated
		public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
			String sourceMethod = "getBigDecimal";
			
			try {
				if (logPath) {
					Object[] params = { 
						logger.getParameter("parameterIndex", parameterIndex), 
						logger.getParameter("scale", scale)
					};
					logger.entering(sourceClass, sourceMethod, params);
				}

				// The scale is passed through without any check or rounding here; the driver
				// decides how it is applied.
				BigDecimal result = statement.getBigDecimal(parameterIndex, scale);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}
        
		@Override
		public Blob getBlob(int i) throws SQLException {
			String sourceMethod = "getBlob";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, i);
				}

				Blob result = statement.getBlob(i);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public Blob getBlob(String parameterName) throws SQLException {
			String sourceMethod = "getBlob";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterName);
				}

				Blob result = statement.getBlob(parameterName);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}

		@Override
		public boolean getBoolean(int parameterIndex) throws SQLException {
			String sourceMethod = "getBoolean";
			
			try {
				if (logPath) {
					logger.entering(sourceClass, sourceMethod, parameterIndex);
				}

				// The primitive result is logged on exit.
				boolean result = statement.getBoolean(parameterIndex);				
				
				if (logPath) {
					logger.exiting(sourceClass, sourceMethod, result);
				}
				
				return result;
			} catch (SQLException e) {
				if (logError) {
					logger.throwing(sourceClass, sourceMethod, e);
				}
				throw e;
			}
		}
        /**
         * Every getter in this class follows the same order. If logPath is set, it logs entry,
         * calls the driver, logs exit with the result, and returns. On SQLException it logs the
         * exception if logError is set and rethrows the same object, so callers see the driver's
         * exception, SQL state and error code unchanged. Only SQLException is caught. A runtime
         * exception from the driver or the logger passes straight through with neither a throwing
         * record nor an exit record.
         */
        public boolean getBoolean(String parameterName) throws SQLException {
            final String sourceMethod = "getBoolean";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                // Per JDBC, SQL NULL comes back as false here. The exit record cannot tell that
                // apart from a stored false, so callers who need the difference must check wasNull
                // afterwards.
                boolean result = statement.getBoolean(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The int and String overloads log the same sourceMethod. In the log they can be told
         * apart only by the argument: a number for the index form, text for the name form.
         */
        public byte getByte(int parameterIndex) throws SQLException {
            final String sourceMethod = "getByte";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                byte result = statement.getByte(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public byte getByte(String parameterName) throws SQLException {
            final String sourceMethod = "getByte";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                byte result = statement.getByte(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The exit record receives the same array reference that is then returned to the caller.
         */
        public byte[] getBytes(int parameterIndex) throws SQLException {
            final String sourceMethod = "getBytes";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                byte[] result = statement.getBytes(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public byte[] getBytes(String parameterName) throws SQLException {
            final String sourceMethod = "getBytes";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                byte[] result = statement.getBytes(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The Clob is the driver's own object and is not wrapped, so calls made on it later
         * produce no records from this class.
         */
        public Clob getClob(int parameterIndex) throws SQLException {
            final String sourceMethod = "getClob";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                java.sql.Clob result = statement.getClob(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Clob getClob(String parameterName) throws SQLException {
            final String sourceMethod = "getClob";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                java.sql.Clob result = statement.getClob(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * Without a Calendar, the driver builds the date in the JVM's default time zone per JDBC.
         * Use the Calendar overload when a different zone is needed.
         */
        public Date getDate(int parameterIndex) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Date result = statement.getDate(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Date getDate(String parameterName) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Date result = statement.getDate(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The Calendar overloads put two values in the entry record, so they pack them into an
         * array of named entries from logger.getParameter. The array is built inside the logPath
         * check, so nothing is allocated for it when tracing is off.
         */
        public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("parameterIndex", parameterIndex), logger.getParameter("cal", cal)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                // cal goes to the driver unchanged. Per JDBC, it supplies the time zone used to
                // build the date when the database stores none.
                Date result = statement.getDate(parameterIndex, cal);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Date getDate(String parameterName, Calendar cal) throws SQLException {
            final String sourceMethod = "getDate";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("parameterName", parameterName), logger.getParameter("cal", cal)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                Date result = statement.getDate(parameterName, cal);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public double getDouble(int parameterIndex) throws SQLException {
            final String sourceMethod = "getDouble";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                // Per JDBC, SQL NULL reads as 0 here, the same as a stored zero, and the exit
                // record shows 0 in both cases. wasNull is the only way to tell them apart.
                double result = statement.getDouble(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public double getDouble(String parameterName) throws SQLException {
            final String sourceMethod = "getDouble";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                double result = statement.getDouble(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public float getFloat(int parameterIndex) throws SQLException {
            final String sourceMethod = "getFloat";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                float result = statement.getFloat(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public float getFloat(String parameterName) throws SQLException {
            final String sourceMethod = "getFloat";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                float result = statement.getFloat(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public int getInt(int parameterIndex) throws SQLException {
            final String sourceMethod = "getInt";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                // As with the other numeric getters, SQL NULL arrives as 0, so the logged result
                // alone does not show whether the column was null.
                int result = statement.getInt(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public int getInt(String parameterName) throws SQLException {
            final String sourceMethod = "getInt";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                int result = statement.getInt(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public long getLong(int parameterIndex) throws SQLException {
            final String sourceMethod = "getLong";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                long result = statement.getLong(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public long getLong(String parameterName) throws SQLException {
            final String sourceMethod = "getLong";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                long result = statement.getLong(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The object is returned exactly as the driver built it. SQL NULL arrives as null and is
         * logged as null on exit.
         */
        public Object getObject(int parameterIndex) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Object result = statement.getObject(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Object getObject(String parameterName) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Object result = statement.getObject(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * map is the JDBC type map for custom mapping of SQL user-defined types and is passed to
         * the driver unchanged. In the entry record the index is labelled "i", while the Calendar
         * overloads label their index "parameterIndex", so log searches by label must allow for
         * both.
         */
        public Object getObject(int parameterIndex, Map<String, Class<?>> map) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("i", parameterIndex), logger.getParameter("map", map)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                Object result = statement.getObject(parameterIndex, map);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException {
            final String sourceMethod = "getObject";
            try {
                if(logPath){
                    Object [] params = {logger.getParameter("parameterName", parameterName), logger.getParameter("map", map)};
                    logger.entering(sourceClass, sourceMethod, params);
                }
                Object result = statement.getObject(parameterName, map);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * The Ref is returned unwrapped, so work done through it is not traced here.
         */
        public Ref getRef(int parameterIndex) throws SQLException {
            final String sourceMethod = "getRef";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Ref result = statement.getRef(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Ref getRef(String parameterName) throws SQLException {
            final String sourceMethod = "getRef";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Ref result = statement.getRef(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public short getShort(int parameterIndex) throws SQLException {
            final String sourceMethod = "getShort";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                short result = statement.getShort(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public short getShort(String parameterName) throws SQLException {
            final String sourceMethod = "getShort";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                short result = statement.getShort(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * Unlike the primitive getters, this returns null for SQL NULL per JDBC, so the exit
         * record does show the difference.
         */
        public String getString(int parameterIndex) throws SQLException {
            final String sourceMethod = "getString";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                String result = statement.getString(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public String getString(String parameterName) throws SQLException {
            final String sourceMethod = "getString";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                String result = statement.getString(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        /**
         * As with getDate without a Calendar, the driver uses the JVM's default time zone to build
         * this value.
         */
        public Time getTime(int parameterIndex) throws SQLException {
            final String sourceMethod = "getTime";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }
                Time result = statement.getTime(parameterIndex);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }


        public Time getTime(String parameterName) throws SQLException {
            final String sourceMethod = "getTime";
            try {
                if(logPath){
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }
                Time result = statement.getTime(parameterName);
                if(logPath){
                    logger.exiting(sourceClass, sourceMethod, result);
                }
                return result;
            } catch (SQLException e) {
                if(logError){
                    logger.throwing(sourceClass, sourceMethod,  e);
                }
                throw e;
            }
        }

        /**
         * The Calendar is passed straight to the driver, which uses its time zone when the stored
         * value has none. A null cal is forwarded as is.
         */
        @Override
        public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
            // Both getTime overloads log the same method name. In the trace, only the parameter
            // labels tell the index form from the name form.
            String sourceMethod = "getTime";

            // The entry record is written before the delegate runs, so a call that fails still
            // shows its arguments, followed by the throwing record.
            try {
                // The parameter array is built only when tracing is on, so a disabled trace costs
                // one boolean test per call and no allocation.
                if (logPath) {
                    // Each argument is wrapped with a label that matches its Java parameter name.
                    // Keep labels and names in step, because overloads share one sourceMethod and
                    // the labels are what tells them apart.
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                // The delegate is called without a null check. If statement is still null, this
                // throws NullPointerException, which the catch below does not handle, so neither
                // exiting nor throwing is logged for that call.
                Time result = statement.getTime(parameterIndex, cal);

                // exiting is reached only when the delegate returned normally. A failed call logs
                // entering and then throwing, never exiting.
                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                // The result is kept in a local so that the reference just logged is the one
                // returned.
                return result;
            } catch (SQLException e) {
                // Only SQLException is intercepted. Runtime exceptions from the delegate or from
                // the logger pass through with no error trace and no exit record.
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                // The same exception object is rethrown, so callers see the driver's message, SQL
                // state and vendor code exactly as if the statement were not wrapped.
                throw e;
            }
        }

        @Override
        public Time getTime(String parameterName, Calendar cal) throws SQLException {
            String sourceMethod = "getTime";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                Time result = statement.getTime(parameterName, cal);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Without a Calendar, JDBC builds the value in the virtual machine's default time zone, so
         * results can differ between hosts with different zones.
         */
        @Override
        public Timestamp getTimestamp(int parameterIndex) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    // A single-argument call passes the raw value instead of a getParameter
                    // wrapper, so this entry carries no parameter name. The index overload and the
                    // name overload differ only by the type of the logged value.
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }

                Timestamp result = statement.getTimestamp(parameterIndex);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public Timestamp getTimestamp(String parameterName) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }

                Timestamp result = statement.getTimestamp(parameterName);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                Timestamp result = statement.getTimestamp(parameterIndex, cal);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
            String sourceMethod = "getTimestamp";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                Timestamp result = statement.getTimestamp(parameterName, cal);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Per JDBC, a database value that is not a well-formed URL surfaces as SQLException, which
         * is logged and rethrown like any other failure.
         */
        @Override
        public URL getURL(int parameterIndex) throws SQLException {
            String sourceMethod = "getURL";

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, parameterIndex);
                }

                URL result = statement.getURL(parameterIndex);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public URL getURL(String parameterName) throws SQLException {
            String sourceMethod = "getURL";

            try {
                if (logPath) {
                    logger.entering(sourceClass, sourceMethod, parameterName);
                }

                URL result = statement.getURL(parameterName);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod, result);
                }

                return result;
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Per JDBC, an OUT parameter must be registered before the statement is executed for the
         * getters above to read it. Calls are forwarded in the order made, and this wrapper does
         * not enforce that order.
         */
        @Override
        public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("sqlType", sqlType) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterIndex, sqlType);

                if (logPath) {
                    // A void delegate has no result, so the exit record carries only class and
                    // method.
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("sqlType", sqlType) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterName, sqlType);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * scale is forwarded unchanged. JDBC uses it as the number of digits after the decimal
         * point for NUMERIC and DECIMAL, and the driver, not this wrapper, rejects bad values.
         */
        @Override
        public void registerOutParameter(int parameterIndex, int sqlType, int scale)
            throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterIndex", parameterIndex),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("scale", scale) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterIndex, sqlType, scale);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * typeName is forwarded unchanged. In JDBC it names a user-defined or REF type, and range
         * or existence checks are left to the driver.
         */
        @Override
        public void registerOutParameter(int paramIndex, int sqlType, String typeName)
            throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("paramIndex", paramIndex),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("typeName", typeName) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(paramIndex, sqlType, typeName);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void registerOutParameter(String parameterName, int sqlType, int scale)
            throws SQLException {
            String sourceMethod = "registerOutParameter";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("scale", scale) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterName, sqlType, scale);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void registerOutParameter(String parameterName, int sqlType, String typeName)
            throws SQLException {
            String sourceMethod = "registerOutParameter";
            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("sqlType", sqlType),
                                      logger.getParameter("typeName", typeName) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.registerOutParameter(parameterName, sqlType, typeName);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * length is an int in this overload and is forwarded as is. A negative value or a value
         * that does not match the stream is judged by the driver.
         */
        @Override
        public void setAsciiStream(String parameterName, InputStream x, int length)
            throws SQLException {
            String sourceMethod = "setAsciiStream";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x),
                                      logger.getParameter("length", length) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setAsciiStream(parameterName, x, length);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * A null BigDecimal is forwarded without change, since this wrapper adds no null handling
         * of its own.
         */
        @Override
        public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
            String sourceMethod = "setBigDecimal";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBigDecimal(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setBinaryStream(String parameterName, InputStream x, int length)
            throws SQLException {
            String sourceMethod = "setBinaryStream";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x),
                                      logger.getParameter("length", length) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBinaryStream(parameterName, x, length);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setBoolean(String parameterName, boolean x) throws SQLException {
            String sourceMethod = "setBoolean";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBoolean(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setByte(String parameterName, byte x) throws SQLException {
            String sourceMethod = "setByte";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setByte(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setBytes(String parameterName, byte[] x) throws SQLException {
            String sourceMethod = "setBytes";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setBytes(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setCharacterStream(String parameterName, Reader reader, int length)
            throws SQLException {
            String sourceMethod = "setCharacterStream";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("reader", reader),
                                      logger.getParameter("length", length) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setCharacterStream(parameterName, reader, length);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * Without a Calendar, JDBC converts the date using the virtual machine's default time
         * zone.
         */
        @Override
        public void setDate(String parameterName, Date x) throws SQLException {
            String sourceMethod = "setDate";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setDate(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        /**
         * With a Calendar, the driver uses the calendar's time zone to build the stored date. A
         * null cal is forwarded unchanged.
         */
        @Override
        public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
            String sourceMethod = "setDate";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x), logger.getParameter("cal", cal) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setDate(parameterName, x, cal);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setDouble(String parameterName, double x) throws SQLException {
            String sourceMethod = "setDouble";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setDouble(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

        @Override
        public void setFloat(String parameterName, float x) throws SQLException {
            String sourceMethod = "setFloat";

            try {
                if (logPath) {
                    Object[] params =
                        new Object[] { logger.getParameter("parameterName", parameterName),
                                      logger.getParameter("x", x) };

                    logger.entering(sourceClass, sourceMethod, params);
                }

                statement.setFloat(parameterName, x);

                if (logPath) {
                    logger.exiting(sourceClass, sourceMethod);
                }
            } catch (SQLException e) {
                if (logError) {
                    logger.throwing(sourceClass, sourceMethod, e);
                }

                throw e;
            }
        }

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

	/**
	 * Logging wrapper around a database metadata object, forwarding each call to the wrapped
	 * metadata object.
	 */

	/**
	 * Non-static inner class: each wrapper is bound to one JDBCAPI instance and reads that
	 * instance's logger, logPath and logError. Every method has the same shape: entry record,
	 * delegate call, exit record. On SQLException it writes an error record instead and rethrows
	 * the same exception.
	 */

    /**
     * This is a non-static inner class, so each instance reads the logger and both flags from its
     * enclosing JDBCAPI. Every method follows the same order: an optional entering record, the
     * forwarded driver call, an optional exiting record, then the return. Keeping that order is
     * what makes a missing exiting record mean the driver call failed.
     */

	/**
	 * Transparent logging proxy of resource java.sql.DatabaseMetaData. All method
	 * calls to the resource are forwarded. Furthermore error/path logging
     * takes place.
	 */

	// Each method checks whether logging is enabled and is done quickly if not.

    /**
     * Wrapper around a JDBC {@link java.sql.DatabaseMetaData metadata} object
     * that logs each call.
     *
     */

    /**
     * Within JDBCAPI this nested name hides java.sql.DatabaseMetaData, hence the fully qualified
     * field type. Each instance belongs to an enclosing JDBCAPI and uses its logPath, logError and
     * logger.
     */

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
		/**
		 * Every method dereferences this without a check, so a wrapper used before it is assigned
		 * fails with NullPointerException rather than SQLException.
		 */

		/**
		 * Must be set before any method is called, because every method dereferences it outside
		 * the flag checks. The resulting NullPointerException is not a SQLException, so it leaves
		 * without any log record.
		 */
        /**
         * Every method dereferences this without a null check, so it must be assigned before the
         * first call. A null here surfaces as a NullPointerException, which the catch blocks below
         * do not log.
         */
		// resource

		/**
		 * Every wrapper method delegates here with no null check, so this must be assigned before
		 * the first call. Each answer comes from this object and is returned unchanged.
		 */
        /** Wrapped JDBC <code>DatabaseMetaData</code> object */
        /**
         * Logical Database connection metadata
         */

        private java.sql.DatabaseMetaData metadata = null;

		/**
		 * Passed unchanged as the class name on every trace record. If it is left null, records
		 * carry no class name.
		 */
		/**
		 * Passed as the class name on every record. A null here is handed to the logger unchanged.
		 */
        /**
         * This is passed unchanged as the class name of every log record, so a null here reaches
         * the logger as null.
         */

		/** Name of instrumented class */
		/**
		 * This is passed as the class name in every log record this wrapper writes, so all records
		 * from one wrapper share it.
		 */

        /**
         * Source class name used in logging.
         */
        
        /**
         * Entry point source class
         */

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
