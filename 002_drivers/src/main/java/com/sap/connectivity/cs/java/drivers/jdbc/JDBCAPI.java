package com.sap.connectivity.cs.java.drivers.jdbc;

import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;
import com.sap.tracelog.Interceptors;
import com.sap.tracelog.TraceLog;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;

// JDBC wrapper core: logger setup, passport handling for outgoing calls, and the wrapping
// Connection that delegates to the real JDBC connection and logs entry, exit and errors.
public class JDBCAPI {

	protected static final String SI = "{";
	protected static final String EI = "}";
	private static final String INTROSCOPE_NO_ERROR_MSG = "NoError";
	private static SQLException UNSUPPORTED_OPERATION = new SQLException("Unsupported operation");
	
	private Logger logger = null;
    private final boolean logPath;
    private final boolean logError;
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
	 * This is a non-static inner class, so every wrapper shares the enclosing instance's logger
	 * and cached trace flags. Each method follows one pattern: log entry, delegate, log exit, and
	 * on SQLException log it and rethrow the same object.
	 */
	public class Connection implements java.sql.Connection {

		private java.sql.Connection connection = null;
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
	}
}
