package com.sap.connectivity.cs.java.drivers.jdbc;

import com.businessobjects.connectionserver.Argument;
import com.businessobjects.connectionserver.ArgumentSet;
import com.businessobjects.connectionserver.ColumnDescription;
import com.businessobjects.connectionserver.LocaleDescriptor;
import com.businessobjects.connectionserver.Mode;
import com.businessobjects.connectionserver.PropertySet;
import com.businessobjects.connectionserver.RssID;
import com.businessobjects.connectionserver.SQLType;
import com.businessobjects.connectionserver.datasources.ddk.ConnectionPool;
import com.businessobjects.connectionserver.datasources.ddk.Context;
import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DBEnvironment;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.businessobjects.connectionserver.datasources.ddk.DescriptionSet;
import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.businessobjects.connectionserver.datasources.ddk.ParameterSet;
import com.businessobjects.connectionserver.datasources.ddk.ProfileLogger;
import com.businessobjects.connectionserver.datasources.ddk.RecordSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.ColumnSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.OwnerSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.QualifierSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.TableSet;
import com.sap.connectivity.cs.interfaces.SSOService;
import com.sap.connectivity.cs.java.drivers.Parameter;
import com.sap.connectivity.cs.java.drivers.ProcedureParamSet;
import com.sap.connectivity.cs.java.drivers.ProcedureSet;
import com.sap.connectivity.cs.java.drivers.helpers.DataManager;
import com.sap.connectivity.cs.java.drivers.helpers.ErrorHandler;
import com.sap.connectivity.cs.java.drivers.helpers.RDBMSBasic;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.tracelog.Interceptors;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.security.auth.Subject;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSName;

public class JDBCDriver extends RDBMSBasic
{
    /**
     * System properties naming the two directories searched for cs_sso.jar by getSSOService: the
     * CS_DIRECTORY location is tried first and the CS_BOE_DIRECTORY one only when no file exists
     * there.
     */
    private static final String CS_DIRECTORY = "businessobjects.connectivity.directory";
    private static final String CS_BOE_DIRECTORY = "com.sap.connectivity.boe.directory";
    private static final String CS_SSO_JAR = "cs_sso.jar";
    /**
     * Status text passed to Interceptors.afterOutgoingCall once an execution or fetch that
     * obtained a call string has completed.
     */
    private static final String INTROSCOPE_NO_ERROR_MSG = "NoError";

//-------------------------------------
//     driver entry points
//-------------------------------------
    
    public static void initDriver(DriverConfiguration configuration, String layer, String dbms) throws CSException
    {
        // The configuration, layer and dbms arguments are not used here; only the shared JDBC
        // environment is initialized, once for the driver rather than per instance.
        JDBCEnvironment.initEnvironment ();
    }
    
    public static void finiDriver ()
    {
        // The environment is finalized first and the shared wrapper closed afterwards, so
        // finiDriver must only run once no instance is still using connections from that wrapper.
        JDBCEnvironment.finiEnvironment ();
        // The shared wrapper is closed and the field is cleared, so a later getJDBCDriver call
        // builds a new wrapper.
        if (jdbcWrapper != null) {
            jdbcWrapper.close ();
            jdbcWrapper = null;
        }
    }
    
    public static DBDriver newDBDriverInstance (Context context, ConnectionPool pool) throws DDKException
    {
        // The framework context must be the connectivity Context subclass; any other
        // implementation fails right here with a ClassCastException before a driver is built.
        return new JDBCDriver ((com.sap.connectivity.cs.java.drivers.Context) context, pool);
    }
    
    public static DBEnvironment newDBEnvironmentInstance (String layer, String dbms, Context context) throws CSException
    {
        // Same cast as newDBDriverInstance: the environment is built on the connectivity Context
        // subclass, together with the layer and dbms names it receives.
        return new JDBCEnvironment (layer, dbms, (com.sap.connectivity.cs.java.drivers.Context) context);
    }
    
//-------------------------------------
//     class variables
//-------------------------------------
    
    protected volatile static DriverWrapper jdbcWrapper = null;
    
    /**
     * Maps the names accepted in the "Transaction Isolation Level" configuration to JDBC isolation
     * constants; setIsolation looks names up exactly, so "READ COMMITTED" matches but "read
     * committed" does not.
     */
    static Map<String, Integer> isolationCodes;
    static
    {
        isolationCodes = new TreeMap<String, Integer> ();
        isolationCodes.put ("READ UNCOMMITTED", new Integer (Connection.TRANSACTION_READ_UNCOMMITTED));
        isolationCodes.put ("READ COMMITTED",   new Integer (Connection.TRANSACTION_READ_COMMITTED));
        isolationCodes.put ("REPEATABLE READ",  new Integer (Connection.TRANSACTION_REPEATABLE_READ));
        isolationCodes.put ("SERIALIZABLE",     new Integer (Connection.TRANSACTION_SERIALIZABLE));
    }
    
    /**
     * Cache of upper-cased type name to unsigned flag, filled once per instance by
     * retrieveTypeInfo and read by isTypeUnsigned when catalog rows are described.
     */
    protected Map<String, Boolean> typeInfo = new HashMap<String, Boolean> ();
    
    /**
     * The two LIKE wildcards, '_' at index 0 and '%' at index 1; they are passed to
     * normalizeIdentifier and tested one by one in replaceEscape.
     */
    protected final static String [] PATTERNS = { "_", "%" };
    
    /**
     * character used for escaping.
     */
    private final static String CS_ESCAPE_CHAR = "\\";
    
    /**
     * Both are lazily cached per instance by their getters; an empty searchEscape means
     * search-pattern escaping is disabled, which makes the catalog queries filter owners and names
     * on the client instead.
     */
    private String searchEscape = null;
    private String catalogSeparator = null;

    /**
     * Created in the constructor and returned by JDBC(); it wraps each new JDBC connection and
     * supplies the call strings used around executions and fetches.
     */
    private JDBCAPI jdbcAPI = null;

    protected ErrorHandler errorHandler = null;
    /**
     * jdbcConnection is the pool entry and connection the JDBC connection taken from it; both are
     * set together when connecting and cleared together in releaseConnection.
     */
    protected JDBCConnection jdbcConnection = null;
    protected Connection connection = null;
    protected Statement statement = null;
    protected ResultSetMetaData metaData = null;
    /**
     * When the escape string is empty, these hold the requested owner and object name so the fetch
     * overloads can keep only matching rows by case-insensitive comparison; null means no
     * filtering.
     */
    protected String specifiedOwner = null;
    protected String specifiedIdentifier = null;
    protected ResultSet resultSet = null;
    /**
     * -1 means the last execution produced a result set; zero or more is the number of rows
     * changed.
     */
    private int updateCount = -1;
    private ParameterSet parameterSet = null;
    /**
     * One reader per bound output column, where element i reads result-set column i+1;
     * freeResources clears it, so columns must be bound again after every new result.
     */
    protected DataManager.Field [] fieldBinding = null;
    /**
     * Catalog in effect before setCatalog switched it, restored and cleared by resetCatalog; null
     * means nothing needs restoring.
     */
    private String defaultCatalog = null;
    /**
     * Read from "Quote Identifiers" and forced to true when unset; getQuotedIdentifier unboxes it.
     */
    private Boolean quoteIdentifiers = true;
    /**
     * Bit flags combined in forceExecute: a set bit means the matching prepare path skips reading
     * metadata up front, so columns are only known after execution; FORCE_PLAINQUERY also makes
     * prepare run the query at once.
     */
    private final static int FORCE_NEVER = 0;
    private final static int FORCE_PARAMS = 1;
    private final static int FORCE_PROCEDURES = 2;
    private final static int FORCE_PLAINQUERY = 4;
    private int forceExecute = FORCE_NEVER;
    /**
     * SQL sentence handed to every JDBCConnection created here; it comes from "Connection Check"
     * or, failing that, from the driver's SQL sentence for the validity check, and may stay null.
     */
    protected String connectionCheck =  null;
    /**
     * Execution flags: metadataRetrieved and queryExecuted tell getColumnCount and execute whether
     * the statement already ran, and multiresultset_processing stops getColumnCount from running
     * it again once nextResults has moved on.
     */
    private boolean multiresultset_processing = false;
    protected boolean metadataRetrieved = false;
    protected boolean queryExecuted = false;
    /**
     * Loaded on first use by getSSOService through a separate class loader; it stays null while
     * loading fails, so every later call tries again.
     */
    private SSOService ssoService;
    /**
     * Set by createConnection: the connection properties, the URL from the credentials, and the
     * pool key computed from both, which identifies matching pooled connections.
     */
    protected Properties properties;
    protected String url;
    protected Object key;
    /**
     * Number of rows queued with addBatch since the last executeBatch; reset by freeResources and
     * after each batch execution.
     */
    private int batchSize;
    
    /**
     * The logger name carries the network layer, database and context hash in hex, so log lines of
     * different contexts can be told apart.
     */
    protected Logger logger =   LogManager
    						.getLogger("JDBC", Context().getNetworkLayer(), Context().getDataBase(),
    						      "ID:" + Integer.toHexString(Context().hashCode()));
    /**
     * The PATH trace level is read once at construction, so the entry logging and timing in
     * executePreparedStatement follow the level in force when the driver was created.
     */
    private final boolean logPath = logger.wouldTrace(TraceLevel.PATH);

    private static String JDBC_PERFORMACE_DATA_LOGGING = "****JDBC_PERFORMACE_DATA_LOGGING****\n";

    
    /**
     * Calendar handed to the time, date and timestamp column readers: the default time zone unless
     * "Use UTC" is true, in which case UTC is used.
     */
    private Calendar calendar;

//-------------------------------------
//     constructors
//-------------------------------------
    
    public JDBCDriver (com.sap.connectivity.cs.java.drivers.Context context, ConnectionPool pool) throws DDKException
    {
        // The base constructor stores the context and pool first, which the field initializers and
        // the Configuration() calls below rely on.
        super (context, pool);
        this.errorHandler = new ErrorHandler (context.getErrors ());
        // "Force Execute" is matched ignoring case: "Always" gives 3 (parameters and procedures),
        // "Procedures" gives 2, and any other value or no value leaves 0.
        String behavior = (String) this.Configuration ().getString ("Force Execute");
        if (behavior != null) {
            if (behavior.compareToIgnoreCase ("Always") == 0) {
                this.forceExecute = FORCE_PARAMS + FORCE_PROCEDURES;
            } else if (behavior.compareToIgnoreCase("Procedures") == 0) {
                this.forceExecute = FORCE_PROCEDURES;
            }
        }
       // Any exception reading the setting, such as a missing key, leaves the field at -1, which
       // getResultSetType treats as use the driver default.
       try {
    	   this.jdbcResultSetType = this.Configuration().getInteger("JDBC ResultSet Type");
       }
       catch (Exception e) {
    	   // leave field as is
       }
       try {
    	   this.jdbcResultSetConcurrency = this.Configuration().getInteger("JDBC ResultSet Concurrency");
       }
       catch (Exception e) {
    	   // leave field as is
       }
        // The plain-query bit is added on top of the earlier flags; since no earlier branch sets
        // it, the sum acts as a bitwise OR, e.g. "Always" plus this option gives 7.
        Boolean optimizedExceute = this.Configuration ().getBoolean ("Optimize Execute");
        if (optimizedExceute != null && optimizedExceute.booleanValue ()) {
            this.forceExecute += FORCE_PLAINQUERY;
        }
        this.quoteIdentifiers = this.Configuration ().getBoolean ("Quote Identifiers");
        if (this.quoteIdentifiers == null) {
            this.quoteIdentifiers = true;
        }
        // The configured sentence wins; otherwise the driver's SQL sentence for connection
        // validity is used, and when that lookup fails the check stays null.
        this.connectionCheck = (String) this.Configuration ().getString ("Connection Check");
        if (this.connectionCheck == null) {
            try {
                this.connectionCheck = Context ().getRssDriver ().getSqlSentence (RssID.getInstance ("CS:SQL.CS.Connection.IsValid"));
            }
            catch (CSException e) {
                /* okay... let's do our best */
            }
        }
        // Only an explicit true selects UTC; a null or false value keeps the default time zone.
        Boolean useUTC = Configuration().getBoolean ("Use UTC");
        this.calendar = (null == useUTC || false == useUTC.booleanValue()) 
                        ? Calendar.getInstance() : Calendar.getInstance(TimeZone.getTimeZone("UTC"));
 
        this.jdbcAPI = new JDBCAPI(context);
    }
    
    @Override
    public void close(boolean mustRollback)
    {
        // Each step has its own catch so the connection is still released when closing the
        // statement fails; errors from either step are discarded.
        try {
            closeStatement ();
        } catch (Exception e) {
            // just ignore it !    
        }
        try {
            disconnect (mustRollback);
        } catch (Exception e) {
            // just ignore it !    
        }
    }
    
    protected JDBCAPI JDBC() {
    	return this.jdbcAPI;
    }
//-------------------------------------
//     business routines
//-------------------------------------
    
    protected Connection getConnection () throws DDKException
    {
        // Connects lazily on first use, so every helper that calls getConnection may open a
        // session, with its full setup, as a side effect.
        if (this.connection == null) {
            connect ();
        }
        return this.connection;
    }
    
    protected void setCatalog (String catalog) throws SQLException, DDKException
    {
        // An empty or null catalog is a no-op; otherwise the current catalog is saved before
        // switching so that resetCatalog, called from freeResources, can switch back.
        if (catalog == null || catalog.length () == 0) {
            return;
        }
        this.defaultCatalog = getConnection ().getCatalog ();
        getConnection ().setCatalog (catalog);
    }
    
    private void resetCatalog () throws SQLException, DDKException
    {
        // The saved catalog is cleared in finally, so a failed restore is not retried on the next
        // reset.
        try {
            if (this.defaultCatalog != null) {
                getConnection ().setCatalog (this.defaultCatalog);
            }
        } finally {
            this.defaultCatalog = null;
        }
    }
    
    public void freeResources () throws DDKException
    {
        // Resets per-query state without closing the statement, so nextResults can call it and
        // keep reading the same statement; closeStatement calls it before closing.
        this.fieldBinding = null;
        this.specifiedOwner = null;
        this.specifiedIdentifier = null;
        this.multiresultset_processing = false;
        this.metadataRetrieved = false;
        this.queryExecuted = false;
        this.batchSize = 0;
        try {
            if (this.resultSet != null) {
                this.resultSet.close ();
                this.resultSet = null;
            }
            // Switches back to the catalog saved by setCatalog, as used by getOwners, once the
            // result set is closed.
            resetCatalog ();
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    protected void closeStatement () throws SQLException, DDKException
    {
        // Metadata and parameters are dropped and the per-query state reset before the statement
        // is closed, so a failing close still leaves no stale result set or bindings.
        this.metaData = null;
        this.parameterSet = null;
        freeResources ();
        if (this.statement != null) {
            this.statement.close();
            this.statement = null;
        }
    }
    
    protected int getMiddlewareArrayFetchSize () throws DDKException, SQLException
    {
        // Reads the driver's default fetch size from a throwaway statement that is closed even
        // when the read fails; zero or a negative value is rejected because a positive array fetch
        // size is required.
        int arraySize = 0;
        Statement stmt = getConnection ().createStatement ();
        try {
            arraySize = stmt.getFetchSize ();           
        } finally {
            stmt.close ();
        }
        if (arraySize <= 0) {
            throw Context ().Errors ().getError (ErrorID.E_DRIVER_NOT_CAPABLE, "SBO parameter \"Array Fetch Size\" must be defined");
        }
        return arraySize;
    }
    
    protected boolean getLikeEscapeClause () throws SQLException, DDKException
    {
        // The configured "LIKE Escape Clause" value takes priority; any exception while reading it
        // falls back to the driver's own capability.
        boolean likeEscapeClause = false;
        try {
        	 likeEscapeClause = Configuration().getBoolean ("LIKE Escape Clause");        
        } catch (Exception ex) {
        	// not set in the configuration so use the one from the driver
        	likeEscapeClause = getConnection ().getMetaData ().supportsLikeEscapeClause ();        	
        }
        return likeEscapeClause;
    }
    
    protected String getSearchStringEscape () throws SQLException, DDKException
    {
        // Precedence is: "Escape Character Available" explicitly false gives "", then "Escape
        // Character", then the driver's search string escape; the value is cached once set.
        if (this.searchEscape == null) {
            Boolean searchEscapeSupported = this.Configuration ().getBoolean ("Escape Character Available");
            if (searchEscapeSupported != null && searchEscapeSupported.booleanValue () == false) {
                this.searchEscape = "";
                return this.searchEscape;
            }
            this.searchEscape = this.Configuration ().getString ("Escape Character");
            if (this.searchEscape == null) {
                this.searchEscape = getConnection ().getMetaData ().getSearchStringEscape ();
            }
        }
        return this.searchEscape;
    }
    
    protected String getCatalogSeparator () throws SQLException, DDKException
    {
        // The configured "Catalog Separator" wins over the driver value, and the result is cached
        // for the life of the instance.
        if (this.catalogSeparator == null) {
            this.catalogSeparator = this.Configuration ().getString ("Catalog Separator");
            if (this.catalogSeparator == null) {
                this.catalogSeparator = getConnection ().getMetaData ().getCatalogSeparator ();
            }
        }
        return this.catalogSeparator;
    }
    
    protected String getIdentifierQuoteString () throws SQLException, DDKException
    {
        // Not cached: each call reads the configuration and, when unset, asks the driver's
        // metadata again.
        String IdentifierQuoteString = (String) this.Configuration ().getString ("Identifier Quote String");
        if (IdentifierQuoteString == null) {
            IdentifierQuoteString = getConnection ().getMetaData ().getIdentifierQuoteString ();
        }
        return IdentifierQuoteString;
    }
    
    protected PropertySet.IdentifierCase getIdentifierCase () throws SQLException, DDKException
    {
        // A configured value must equal an IdentifierCase constant name exactly, or valueOf
        // throws; without one, the driver is asked in the order lower, upper, mixed, and
        // SensitiveCase is left when none applies.
        PropertySet.IdentifierCase identifierCase;
        String identifierCaseStr = this.Configuration ().getString ("Identifier Case");
        if (identifierCaseStr == null) {
            identifierCase = PropertySet.IdentifierCase.SensitiveCase;
            DatabaseMetaData metaData = getConnection ().getMetaData ();
            if (metaData.storesLowerCaseIdentifiers ()) {
                identifierCase = PropertySet.IdentifierCase.LowerCase;
            } else if (metaData.storesUpperCaseIdentifiers ()) {
                identifierCase = PropertySet.IdentifierCase.UpperCase;
            } else if (metaData.storesMixedCaseIdentifiers ()) {
                identifierCase = PropertySet.IdentifierCase.MixedCase;
            }
        } else {
            identifierCase = PropertySet.IdentifierCase.valueOf (identifierCaseStr);
        }
        return identifierCase;
    }
    
    protected PropertySet.IdentifierCase getQuotedIdentifierCase () throws SQLException, DDKException
    {
        // Same precedence as getIdentifierCase, but based on how the driver stores quoted
        // identifiers.
        PropertySet.IdentifierCase identifierCase;
        String identifierCaseStr = this.Configuration ().getString ("Quoted Identifier Case");
        if (identifierCaseStr == null) {
            identifierCase = PropertySet.IdentifierCase.SensitiveCase;
            DatabaseMetaData metaData = getConnection ().getMetaData ();
            if (metaData.storesLowerCaseQuotedIdentifiers ()) {
                identifierCase = PropertySet.IdentifierCase.LowerCase;
            } else if (metaData.storesUpperCaseQuotedIdentifiers ()) {
                identifierCase = PropertySet.IdentifierCase.UpperCase;
            } else if (metaData.storesMixedCaseQuotedIdentifiers ()) {
                identifierCase = PropertySet.IdentifierCase.MixedCase;
            }
        } else {
            identifierCase = PropertySet.IdentifierCase.valueOf (identifierCaseStr);
        }
        return identifierCase;
    }
    
    /**
     * Fills the cache of information about types.
     */
    protected void addTypeInfo (ResultSet infos) throws SQLException
    {
        // A NULL UNSIGNED_ATTRIBUTE counts as unsigned, and only numeric types keep the driver's
        // value: a row for INTEGER with false stays signed, while a VARCHAR row is always
        // unsigned.
        boolean isUnsigned = infos.getBoolean ("UNSIGNED_ATTRIBUTE");
        if (infos.wasNull ()) {
            isUnsigned = true;
        }
        switch (infos.getInt ("DATA_TYPE")) {
        case Types.BIGINT:
        case Types.DECIMAL:
        case Types.DOUBLE:
        case Types.FLOAT:
        case Types.INTEGER:
        case Types.NUMERIC:
        case Types.REAL:
        case Types.SMALLINT:
        case Types.TINYINT:
            break;
        default:
            isUnsigned = true;
            break;
        }
        // Keys are upper-cased with the English locale so lookups do not depend on the default
        // locale; a later row with the same type name replaces the earlier one.
        this.typeInfo.put (infos.getString ("TYPE_NAME").toUpperCase (Locale.ENGLISH), new Boolean (isUnsigned));                
    }
    
    /**
     * Retrieves the type information if it has not been
     * already done.
     */
    protected void retrieveTypeInfo () throws DDKException
    {
        // Runs only while the cache is empty, so normally once per instance; a driver returning no
        // type rows leaves it empty and the query is repeated on the next call.
        if (this.typeInfo.isEmpty ()) {
            try {
                ResultSet infos = getConnection ().getMetaData ().getTypeInfo ();
                while (infos.next ()) {
                    addTypeInfo (infos);
                }
                infos.close ();
            } catch (SQLException e) {
                throw this.errorHandler.getErrors (e);
            } 
        }
    }
    
    /**
     * Returns whether a type is signed or not.
     */
    protected boolean isTypeUnsigned (int jdbcType, String typeName)
    {
        // The cached driver answer wins; for unknown type names the numeric JDBC types listed
        // below count as signed and everything else as unsigned.
        Boolean isUnsigned = this.typeInfo.get (typeName.toUpperCase (Locale.ENGLISH));
        if (isUnsigned != null) {
            return isUnsigned.booleanValue ();
        }
        switch (jdbcType) {
        case Types.BIGINT:
        case Types.DECIMAL:
        case Types.DOUBLE:
        case Types.FLOAT:
        case Types.INTEGER:
        case Types.NUMERIC:
        case Types.REAL:
        case Types.SMALLINT:
        case Types.TINYINT:
            return false;
        default:
            return true;
        }
    }
    /**
     * computes the precision column of a column
     */
    protected long computePrecision  (SQLType type, long precision, long displaySize)
    {
        
        // A precision reported by the driver is kept; only 0 is replaced, by the decimal digits of
        // the largest value for integer types, e.g. INTEGER gives 10 from 2147483647 and BIGINT
        // gives 19.
        if (precision != 0) {
            return precision;
        } 
        
        if (type == SQLType.SQL_TinyInt) {
            precision = 3; 
        } else if (type == SQLType.SQL_SmallInt) {
            precision = 5; 
        } else if (type == SQLType.SQL_Integer) {
            precision = 10; 
        } else if (type == SQLType.SQL_BigInt) {
            precision = 19; 
        } else if (type == SQLType.SQL_Real) {
            // Floating-point types get fixed precisions of 8 for REAL and 17 for DOUBLE and FLOAT
            // rather than a value from the driver.
            precision = 8 ; 
        } else if (type == SQLType.SQL_Double || type == SQLType.SQL_Float) {
            precision = 17; 
        } else if (type == SQLType.SQL_Numeric || type == SQLType.SQL_Decimal ) { 
            /* no precision returned, so fall back to the display size */
            precision = displaySize;
        } else {
            precision = displaySize;
        }
        return precision;
  }
    
    /**
     * computes the length/display size column of a column
     */
    protected long computeDisplaySize  (SQLType type, boolean isUnsigned, long columnSize, short scale) throws DDKException
    {
        
    // Starts from the column size and widens it by type: signed INTEGER of size 10 gives 11 for
    // the sign, DECIMAL of size 10 with scale 2 gives 10 + 6 = 16, and with scale 12 it gives 12 +
    // 6 = 18.
    long displaySize = columnSize;
    
    // Floating-point columns always get 28, whatever size the driver reports.
    if (type == SQLType.SQL_Float || type == SQLType.SQL_Real || type == SQLType.SQL_Double) { 
         displaySize = 28;
    } else {
        if (type == SQLType.SQL_TinyInt || type == SQLType.SQL_SmallInt || type == SQLType.SQL_Integer || type == SQLType.SQL_BigInt) { 
            if (! isUnsigned) {
                 displaySize++;
            } 
        } else {
            if (type == SQLType.SQL_Decimal || type == SQLType.SQL_Numeric ) { 
                /* one position for decimal separator  */
                /* one position for sign               */
                /* one position for group separator    */
                /* 3 positions for scale              */
                if (scale < 0) {
                    scale = 0;
                }
                if (displaySize < scale) {
                    displaySize = scale;
                }
                displaySize += 6;
            } else
                if (type == SQLType.SQL_TimeStamp) {
                    // Timestamp, time and date columns are only raised to their minimum widths of
                    // 23, 16 and 11; larger reported sizes are kept.
                    if (displaySize < 23) {
                        displaySize = 23; 
                    }
                } else { 
                    if (type == SQLType.SQL_Time) {
                        if (displaySize < 16) {
                            displaySize = 16; 
                        }
                    } else { 
                        if (type == SQLType.SQL_Date) {
                            if (displaySize < 11) {
                                displaySize = 11; 
                            }
                        } else 
                            // XML columns: configured maximum size, otherwise unbounded when unknown
                            if (type == SQLType.SQL_Xml) {
                            // A non-zero XML_MAX_SIZE property replaces the size; without it, only
                            // a size of 0 is replaced, by the largest int value.
                            long defaultSize = (long)Context().Properties().getIntProperty("XML_MAX_SIZE");
                            if (defaultSize != 0) {
                                displaySize = defaultSize;
                            } else {
                                if (displaySize == 0) {
                                    displaySize = 0x7FFFFFFF;
                                }
                            }
                        }
                    } 
                } 
            } 
        } 
    return displaySize;
  }
    
    /**
     * Maps the JDBC type, completes precision and width, and fills zero sizes from configuration;
     * when no SQL type was set in advance an unmappable type is fatal, otherwise the preset type
     * is kept and a non-fatal E_NONSUPPORTED_TYPE error is added.
     */
    protected void normalizeDescription (DescriptionHolder description) throws DDKException
    {
        try {
            description.sqlType = JDBCToCSSQL (description.jdbcType, description.typeName);
        } catch (CSException e) {
            if (description.sqlType == null) {
                throw Context ().Errors ().getError (e);
            }
            /* let's do our best */
            Context ().Errors ().addError (Context ().Errors ().getError (ErrorID.E_NONSUPPORTED_TYPE, Integer.toString (description.jdbcType)));           
        }
        // Precision is computed first because display size is derived from the completed column
        // size: an INTEGER with precision 0 becomes 10, then width 11 when signed.
        description.columnSize = computePrecision (description.sqlType, description.columnSize, description.displaySize);
        description.displaySize = computeDisplaySize (description.sqlType, description.isUnsigned, description.columnSize, description.decimalDigits);
        try {
            // Only sizes still 0 take "Default Col Size if Not Specified"; the value must be an
            // Integer, and any exception in this block leaves the computed sizes unchanged.
            if (description.columnSize == 0 || description.displaySize == 0) {
                Object defaultSize = this.Configuration ().getObject ("Default Col Size if Not Specified");
                if (defaultSize != null) {
                    if (description.displaySize == 0) {
                        description.displaySize = ((Integer)defaultSize).intValue ();
                    }
                    if (description.columnSize == 0) {
                        description.columnSize = ((Integer)defaultSize).intValue ();
                    }
                }
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * Used by setParameter for explicitly typed parameters; SQL types outside this list, such as
     * XML, raise E_NONSUPPORTED_TYPE.
     */
    protected int CSToJDBCSQL (SQLType sqlType) throws DDKException
    {
        switch (sqlType) {
        case SQL_Char:
            return Types.CHAR;
        case SQL_VarChar:
            return Types.VARCHAR;
        case SQL_LongVarChar:
            return Types.LONGVARCHAR;
        case SQL_Binary:
            return Types.BINARY;
        case SQL_VarBinary:
            return Types.VARBINARY;
        case SQL_LongVarBinary:
            return Types.LONGVARBINARY;
        case SQL_Bit:
            return Types.BIT;
        case SQL_TinyInt:
            return Types.TINYINT;
        case SQL_SmallInt:
            return Types.SMALLINT;
        case SQL_Integer:
            return Types.INTEGER;
        case SQL_BigInt:
            return Types.BIGINT;
        case SQL_Decimal:
            return Types.DECIMAL;
        case SQL_Numeric:
            return Types.NUMERIC;
        case SQL_Real:
            return Types.REAL;
        case SQL_Float:
            return Types.FLOAT;
        case SQL_Double:
            return Types.DOUBLE;
        case SQL_Time:
            return Types.TIME;
        case SQL_Date:
            return Types.DATE;
        case SQL_TimeStamp:
            return Types.TIMESTAMP;
        default:
            throw Context ().Errors ().getError (ErrorID.E_NONSUPPORTED_TYPE, sqlType.toString ());
        }
    }
    
    /**
     * Picks the JDBC type for a null parameter from its Java class; the match is by exact class,
     * so a subclass of a listed class raises E_NONSUPPORTED_TYPE.
     */
    protected int ClassToJDBCSQL (Class<?> classID) throws DDKException
    {
        if (classID == String.class) {
            return Types.CHAR;
        } else if (classID == byte[].class) {
            return Types.BINARY;
        } else if (classID == Byte.class) {
            return Types.TINYINT;
        } else if (classID == Short.class) {
            return Types.SMALLINT;
        } else if (classID == Integer.class) {
            return Types.INTEGER;
        } else if (classID == Long.class) {
            return Types.BIGINT;
        } else if (classID == Float.class) {
            return Types.FLOAT;
        } else if (classID == Double.class) {
            return Types.DOUBLE;
        } else if (classID == Date.class) {
            return Types.DATE;
        } else if (classID == Time.class) {
            return Types.TIME;
        } else if (classID == Timestamp.class) {
            return Types.TIMESTAMP;
        } else {
            throw Context ().Errors ().getError (ErrorID.E_NONSUPPORTED_TYPE, classID.toString ());
        }
    }

    /**
     * ping connects first when needed so the metadata read below always has a session to query.
     */
    public void connectionProfile (ProfileLogger connectionProfile) throws DDKException
    {
        try {
            ping ();
            connectionProfile.writeInformation ("Middleware and DBMS Configuration");
            DatabaseMetaData dbInfos = getConnection ().getMetaData ();
            String driverName = dbInfos.getDriverName ();
            connectionProfile.writeInformation ("Driver name", driverName);
            String driverVersion = dbInfos.getDriverVersion ();
            connectionProfile.writeInformation ("Driver version", driverVersion);
            String dbmsName = dbInfos.getDatabaseProductName ();
            connectionProfile.writeInformation ("DBMS name", dbmsName);
            String dbmsVersion = dbInfos.getDatabaseProductVersion ();
            connectionProfile.writeInformation ("DBMS version", dbmsVersion);
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
        
    }
    
    private void setIsolation () throws DDKException, SQLException
    {
        // With no configured level the driver default isolation stays; otherwise the name is
        // looked up in isolationCodes and applied to the connection.
        String isolationLevel = this.Configuration ().getString ("Transaction Isolation Level");
        if (isolationLevel == null) {
            return;
        }
        Integer isolation = isolationCodes.get (isolationLevel);
        getConnection ().setTransactionIsolation (isolation.intValue ());
        this.errorHandler.checkWarnings (getConnection ());
    }
    
    private void setAutoCommit () throws DDKException, SQLException
    {
        // TRANSACTION_TYPE None leaves the driver's autocommit setting alone; AutoCommit turns it
        // on and any other type, such as Transactional, turns it off.
        PropertySet.TransactionType transactionType = 
                (PropertySet.TransactionType) Context ().Properties ().getProperty ("TRANSACTION_TYPE");
        if (transactionType != PropertySet.TransactionType.None) {
            getConnection ().setAutoCommit (transactionType == PropertySet.TransactionType.AutoCommit);
        }
    }
    
    /**
     * Returns false only when no SQL sentence exists for the id; an empty locale returns true
     * without doing anything, and a failed statement only adds a warning and still returns true.
     */
    private boolean setLocale (String locale, RssID id, String errorMsg) throws DDKException
    {
        if (locale != null && locale.length () != 0) {
            ArgumentSet args = ArgumentSet.getInstance ();
            args.add (Argument.getInstance (locale));
            String localeSet;
            try {
                localeSet = Context ().getRssDriver ().getSqlSentence (id, args);
            } catch (CSException e) {
                return false;
            }
            try {
                Statement stmt = this.errorHandler.checkWarnings (getConnection ().createStatement ());
                stmt.executeUpdate (localeSet);
                this.errorHandler.checkWarnings (stmt);
                stmt.close ();
            } catch (SQLException e) {
                Context ().getErrors ().addWarning ("session not set for " + errorMsg + "'" + locale + "'");
            }
        }
        return true;
    }
    
    protected void setLocale () throws DDKException
    {
        try {
            // The combined language-country id is tried first; if its sentence exists, the result
            // is final even when the id is empty, and country then language are set separately
            // only when it does not exist.
            if (setLocale (LocaleDescriptor.MakeLocaleID (Context ().Properties ().getLocale ().Language (), 
                                                          Context ().Properties ().getLocale ().Country ()), 
                           RssID.getInstance ("CS:SQL.CS.Environment.Locale.Set"), "Locale")) {
                return;
            }
            setLocale (Context ().Properties ().getLocale ().Country (),
                       RssID.getInstance ("CS:SQL.CS.Environment.Country.Set"), "Country");
            setLocale (Context ().Properties ().getLocale ().Language (),
                       RssID.getInstance ("CS:SQL.CS.Environment.Language.Set"), "Language");
        } catch (CSException e) {
            throw Context ().Errors ().getError (e);
        }
    }
    
    /**
     * Unlike setLocale, a missing sentence for a non-empty format is fatal (E_DRIVER_NOT_CAPABLE),
     * and a failing statement throws its SQLException up to connect.
     */
    private void setDateFormat (String dateFormat, RssID id, String errorMsg) throws DDKException, SQLException
    {
        if (dateFormat != null && dateFormat.length () != 0) {
            ArgumentSet args = ArgumentSet.getInstance ();
            args.add (Argument.getInstance (dateFormat));
            String setDate;
            try {
                setDate = Context ().getRssDriver ().getSqlSentence (id, args);
            } catch (CSException e) {
                throw Context ().Errors ().getError (ErrorID.E_DRIVER_NOT_CAPABLE, errorMsg);
            }
            
                Statement stmt = this.errorHandler.checkWarnings (getConnection ().createStatement ());
                stmt.executeUpdate (setDate);
                this.errorHandler.checkWarnings (stmt);
                stmt.close ();
        }
    }
    
    /**
     * Double-checked creation of the shared wrapper: the volatile field is read without locking,
     * then checked again under the lock so only one caller builds it; the url is only used by the
     * first successful caller.
     */
    protected DriverWrapper getJDBCDriver (String url) throws DDKException
    {
        if (jdbcWrapper != null) {
            return jdbcWrapper;
        }
        synchronized (this.getClass ()) {
            if (jdbcWrapper != null) {
                return jdbcWrapper;
            }
            // The wrapper class name comes from "JDBC Wrapper" configuration and the JDBC driver
            // class from the CLASS credential.
            String wrapperClass = this.Configuration ().getString ("JDBC Wrapper");
            if (wrapperClass == null) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_LOAD_FAILED, "Unknown JDBC Wrapper");
            }
            String jdbcClass = (String) Context ().getCredentials ().get ("CLASS");
            DriverWrapper wrapper;
            try {
                // Class and instantiation failures of the wrapper are reported with distinct error
                // ids, and failures during initialize use the same mapping for the JDBC driver
                // class.
                wrapper = (DriverWrapper) Class.forName (wrapperClass).newInstance ();
            } catch (ClassNotFoundException e) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_NOT_FOUND, wrapperClass, e);
            } catch (NoClassDefFoundError e) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_LOAD_FAILED, wrapperClass, e);
            } catch (Exception e) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_INSTANTIATION_FAILED, wrapperClass, e);
            }
            try {
                wrapper.initialize (jdbcClass, url);
            } catch (ClassNotFoundException e) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_NOT_FOUND, jdbcClass, e);
            } catch (NoClassDefFoundError e) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_LOAD_FAILED, jdbcClass, e);
            } catch (SQLException e) {
                throw this.errorHandler.getErrors (e);
            } catch (Exception e) {
                throw Context ().Errors ().getError (ErrorID.E_CLASS_INSTANTIATION_FAILED, jdbcClass, e);
            }

            // The field is written only after initialize succeeds, so a failed attempt leaves it
            // null and the next connect tries again.
            jdbcWrapper = wrapper;
            return jdbcWrapper;
        }
    }
    
    protected Properties getConnectionProperties () throws DDKException
    {
        // Starts from the "Driver Properties" configuration object when present, otherwise from an
        // empty Properties.
        Properties properties = (Properties) Configuration ().getObject ("Driver Properties");
        if (properties == null) {
            properties = new Properties ();
        }
        
        /* install credential properties */
        
        Map<String, Object> credentials = Context ().getCredentials ();
        Object authenticationMode = credentials.get ("AUTHENTICATION_MODE");
        // Configured identity and database mapping send user and password, caller impersonation
        // sends only SSO_TOKEN, and any other authentication mode is refused as not supported.
        if (authenticationMode == AuthenticationMode.ConfiguredIdentity || 
                authenticationMode == AuthenticationMode.DatabaseMapping) {
            properties.setProperty ("user", (String) credentials.get ("USER"));
            properties.setProperty ("password", (String) credentials.get ("PASSWORD"));
        } else if (authenticationMode == AuthenticationMode.CallerImpersonation) {
                properties.setProperty ("SSO_TOKEN", (String) credentials.get ("SSO_TOKEN"));            
        } else {
            throw Context ().Errors ().getError (ErrorID.E_DRIVER_NOT_CAPABLE, "Authentication Mode="+authenticationMode);
        }
        
        /* install connection properties */
        

        String connectProperties = null;
       
        try {
            // CONN_PROPERTIES is optional; a DDKException while reading it is treated as absent.
            connectProperties = (String) Context ().getProperties ().getStringProperty("CONN_PROPERTIES");
        } catch (DDKException e) {
            connectProperties = null; //don't care if it does not exist
        }

        // Parses key=value pairs separated by commas, e.g. "a=1,2,b=3" gives a="1,2" and b="3"
        // because the comma after 1 is followed by "2,b", which contains a comma and so is not a
        // key.
        if (connectProperties != null && connectProperties.length() > 0) {
            // values may contain commas, so a comma only ends a value when it is followed by another "key="

            int len = connectProperties.length();
            int i = 0;
            while(i < len){
                int eqIdx = connectProperties.indexOf('=', i);
                // Only text with no further '=' reaches this, e.g. "abc"; trailing text such as
                // ",x" after a value is absorbed into that value instead.
                if (eqIdx < 0){
                    throw Context ().Errors ().getError(ErrorID.E_BAD_CONNECT_STRING, "CONN_PROPERTIES");
                }
                String key = connectProperties.substring(i, eqIdx).trim();
                // An empty key such as in "=1", or a key containing a comma, is a malformed
                // connect string.
                if (key.isEmpty () || key.indexOf(',') != -1){
                    throw Context ().Errors ().getError(ErrorID.E_BAD_CONNECT_STRING, "CONN_PROPERTIES");
                }

                i = eqIdx + 1;
                int nextKeyStart = -1;
                int valueStart = i;
                // Scans for the first comma whose following text up to the next '=' is a
                // non-empty, comma-free key; that comma ends the current value.
                for (int scan = i; scan < len; scan++) {
                    if (connectProperties.charAt(scan) == ','){
                        int possibleKeyStart = scan + 1;
                        int possibleEq = connectProperties.indexOf('=',possibleKeyStart);
                        // The '=' must come after at least one character, so in "a=1,=2" the comma
                        // is not a separator and the value is "1,=2".
                        if (possibleEq > possibleKeyStart){
                            String possibleKey = connectProperties.substring(possibleKeyStart, possibleEq).trim();
                            if (!possibleKey.isEmpty() && possibleKey.indexOf(',') == -1){
                                nextKeyStart = scan;
                                break;
                            }
                        }
                    }
                }
                String value;
                // No later key: the value runs to the end of the text and the loop finishes.
                if (nextKeyStart == -1){
                    value = connectProperties.substring(valueStart).trim();
                    i = len;
                } else {
                    value = connectProperties.substring(valueStart, nextKeyStart).trim();
                    i = nextKeyStart + 1;
                }

                // An empty value is rejected, e.g. "a=" or "a=,b=1", where the separator found
                // right at the start leaves nothing for a.
                if (value.isEmpty ()){
                    throw Context ().Errors ().getError(ErrorID.E_BAD_CONNECT_STRING, "CONN_PROPERTIES");
                }

                // Later entries overwrite earlier ones with the same key, including the user,
                // password or SSO_TOKEN set above.
                properties.setProperty(key, value);
            }
        }

        boolean pvlAvailable = false;
        try {
            // Any throwable while reading "PVL Available" counts as false, so the locale property
            // is then not sent.
            pvlAvailable = Context ().getConfiguration ().getBoolean ("PVL Available");
        } catch (Throwable t){
            pvlAvailable = false; // don't really care
        }

        if (pvlAvailable) {
            // Sends the context locale id as the "locale" driver property.
            properties.setProperty("locale", Context().Properties().getLocale().MakeLocaleID());
        }

        return properties;
    }
    
    /**
     * Returns true when the connection came from the pool, which connect needs in order to tell
     * whether a failed setup may be retried on another connection.
     */
    private boolean createConnection () throws DDKException
    {
        try {
        Map<String, Object> credentials = Context ().getCredentials ();
        
            try {
                this.properties = getConnectionProperties ();
            this.url = (String) credentials.get ("URL");
            // The URL credential is required; its absence is reported as a bad connect string
            // before any pool lookup.
            if (this.url == null) {
                throw Context ().Errors ().getError (ErrorID.E_BAD_CONNECT_STRING, "URL");
            }
        } catch (DDKException e) {
            throw e;
        } catch (Exception e) {
            // A non-DDK exception that wraps a DDKException is unwrapped so the original error id
            // reaches the caller.
            if (e.getCause () instanceof DDKException) {
                throw (DDKException) e.getCause ();
            }
            throw Context ().Errors ().getError (ErrorID.E_BAD_CONNECT_STRING, e);
        }
        
            // The pool key is computed before the lookup because the pool is searched by it.
            this.key = JDBCConnection.computeKey (this.url, this.properties);
            boolean connectionFromPool = true;
            this.jdbcConnection = getConnectionFromPool();
            if (this.jdbcConnection == null) {
                /* no identical connection found => let's create one */
                connectionFromPool = false;
                // A new connection is created only when the pool had none for the key, or pooling
                // is off.
                this.jdbcConnection = createCSJDBCConnection ();
            }
            return connectionFromPool;
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    private JDBCConnection getConnectionFromPool() throws DDKException {
    	// POOL_TIME 0 disables pooling, so null is returned and a new connection is made;
    	// otherwise acquire is asked for a connection matching the key, shared or not.
    	int poolTime =  Context ().Properties ().getIntProperty ("POOL_TIME");
    	boolean sharedConnection = Context ().Properties ().getBooleanProperty ("SHARED_CONNECTION");
    	
        if (poolTime != 0) {
            this.jdbcConnection = (JDBCConnection) connectionPool ().acquire (this.key, sharedConnection);
        	// A reused connection gets its pool duration reset to the current POOL_TIME, and its
        	// JDBC connection becomes the active one.
        	if (this.jdbcConnection != null) {
        		/* refresh the pool duration of the reused connection */
                this.jdbcConnection.setDuration(poolTime);
    			this.connection = this.jdbcConnection.getConnection();
        		
        	}
	        return this.jdbcConnection;
        }
        return null;
    }

    protected JDBCConnection createCSJDBCConnection () throws DDKException, SQLException
    {
    	// Only shared connections are added to the pool on creation; when pooling is on,
    	// non-shared ones enter it through releaseConnection.
    	int poolTime =  Context ().Properties ().getIntProperty ("POOL_TIME");
    	boolean sharedConnection = Context ().Properties ().getBooleanProperty ("SHARED_CONNECTION");
    	
        Connection dbConnection = createJavaJDBCConnection (this.url, this.properties, 
                        Context ().getCredentials ().get ("AUTHENTICATION_MODE") == AuthenticationMode.CallerImpersonation);
        // The pool entry carries the key, pool time and connectionCheck sentence along with the
        // new connection.
        this.jdbcConnection = new JDBCConnection (this.key, poolTime, this.connectionCheck, dbConnection);
        if (poolTime != 0 && sharedConnection) {
            connectionPool ().add (this.jdbcConnection);
        }
    	this.connection = this.jdbcConnection.getConnection();

        return this.jdbcConnection;
    }

    /**
     * Opens a connection through the shared wrapper; with caller impersonation it builds a
     * Kerberos Subject from the SSO token's delegated credential and opens the connection inside
     * Subject.doAs.
     */
    protected Connection createJavaJDBCConnection (String url, Properties properties, boolean useSSOKerberos) throws DDKException, SQLException 
    {
        final DriverWrapper driverWrapper = getJDBCDriver (url);          
        Connection dbConnection;
        if (useSSOKerberos) {
            // Caller impersonation needs "SSO Available" set to true in the configuration.
            if (! this.Configuration ().getBoolean("SSO Available"))
                throw Context ().Errors ().getError (ErrorID.E_DRIVER_NOT_CAPABLE, "CallerImpersonation is not supported!");
            Subject subject = null;

            // The GSSCredential is the delegated credential received from the caller;
            // the Subject built from it is used to open the connection.
            try {
                SSOService ssoService = getSSOService();
                GSSCredential gssCredential = ssoService.getGSSCredential(properties.getProperty("SSO_TOKEN"));
                GSSName gssName = gssCredential.getName();
               	// GSSUtil.createSubject is a static method looked up by reflection, so invoke
               	// receives null as its target.
               	Class gssUtilClass = Class.forName("com.sun.security.jgss.GSSUtil");
            	Method createSubjectMethod = gssUtilClass.getMethod("createSubject",GSSName.class,GSSCredential.class );
             	// Any throwable while building the Subject is only logged; the subject then stays
             	// null and doAs below still runs.
             	subject = (Subject)createSubjectMethod.invoke(null, gssName, gssCredential);
			} catch (Throwable e) {
				logger.throwing(e);				
			}

            logger.info("Subject [" + subject + "]");
            logger.info("System property java.security.auth.login.config [" + System.getProperty("java.security.auth.login.config") + "]");
            logger.info("System property java.security.krb5.conf [" +  System.getProperty("java.security.krb5.conf") + "]");
            
            // The JDBCLogin action runs under the Subject, so the driver's connect call sees the
            // Subject's Kerberos credentials.
            dbConnection = 
                (Connection) Subject.doAs(subject, new JDBCLogin(driverWrapper, url, properties));
        } else {
            dbConnection = driverWrapper.getConnection (url, properties);
        }
        // Warnings are checked on the raw connection, which is then wrapped by JDBC(); the wrapped
        // connection is the one stored and used afterwards.
        return JDBC ().getConnection (this.errorHandler.checkWarnings (dbConnection));
    }
    
    protected SSOService getSSOService () {
        if (ssoService == null) {
            try {
                // The jar path is built from the system property; when no file exists there, the
                // second directory property is used without a further existence check.
                File file = new File(System.getProperty(CS_DIRECTORY)+File.separator+"java"+File.separator+CS_SSO_JAR).getCanonicalFile();
                if (!file.exists()) {
                    file = new File(System.getProperty(CS_BOE_DIRECTORY)+File.separator+"java"+File.separator+CS_SSO_JAR).getCanonicalFile();
                }
                URL urls[] = { file.toURL() };
                // The new loader delegates to this class's loader as parent, so the SSOService
                // interface resolves to the same class and the cast below works.
                URLClassLoader clsLoader = new URLClassLoader(urls,this.getClass().getClassLoader()); 
                
                // The SSOService instance in the class com.sap.connectivity.sso.BOESSOService 
                // is retrieved and returned as the result of this method call.
                Class<?> credentialClass = Class.forName("com.sap.connectivity.sso.BOESSOService", true, clsLoader );
                // The service is obtained through a static getInstance method; every listed
                // failure is logged and leaves the field null.
                Method creator = credentialClass.getMethod("getInstance");
                ssoService = (SSOService) creator.invoke(null);
            } catch (ClassNotFoundException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (SecurityException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (NoSuchMethodException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (IllegalArgumentException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (IllegalAccessException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (InvocationTargetException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (MalformedURLException e) {
                ssoService = null;
                logger.throwing(e);
            } catch (IOException e) {
                ssoService = null;
                logger.throwing(e);
			}
        }
        return ssoService;
    }

    private void releaseConnection () throws DDKException
    {
        try {
            // With pooling on, the connection is released to the pool; otherwise it is closed. The
            // fields are cleared only after that step returns normally.
            if (this.jdbcConnection != null) {
                if (Context ().Properties ().getIntProperty ("POOL_TIME") != 0) {
                    connectionPool ().release (this.jdbcConnection);
                } else {
                    this.jdbcConnection.closeConnection ();
                }
                this.jdbcConnection = null;
                this.connection = null;
            }
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    public void connect () throws DDKException
    {
        boolean connected = false;

        // Retries only when a pooled connection fails session setup with a connection-class
        // SQLSTATE: it is removed from the pool and the loop takes another one or creates a new
        // one; a new connection that fails throws at once.
        while (! connected) {
            boolean connFromPool = createConnection ();
            connected = true;
            try {
                setgetConnectionProperties();
            } 
            catch (CSException e) {
                throw Context ().Errors ().getError (e);
            } catch (SQLException e) {
                if (isAConnectionFailure (e) && connFromPool) {
                    connectionPool ().remove (this.key, this.jdbcConnection); /* the connection in the pool has to be removed */
                    connected = false;
                } else {
                    throw this.errorHandler.getErrors (e);
                }
            }
        }
    }
    
    private void setgetConnectionProperties() throws DDKException, SQLException, CSException {
        // Session setup order: locale, date, time and timestamp formats, isolation, autocommit,
        // array fetch size, then the identifier and search properties published to the context.
        setLocale ();
        setDateFormat (Context ().Properties ().getLocale ().DateFormat (), 
                RssID.getInstance ("CS:SQL.CS.Environment.DateFormat.Set"), "DateFormat");
        setDateFormat (Context ().Properties ().getLocale ().TimeFormat (), 
                RssID.getInstance ("CS:SQL.CS.Environment.TimeFormat.Set"), "TimeFormat");
        setDateFormat (Context ().Properties ().getLocale ().TimeStampFormat (), 
                RssID.getInstance ("CS:SQL.CS.Environment.TimeStampFormat.Set"), "TimeStampFormat");
        setIsolation ();
        setAutoCommit ();
        int arraySize = arrayFetchSize ();
        // An array fetch size of 0 means unset; the driver's positive default is then read and
        // stored, or an error is raised when it has none.
        if (arraySize == 0) {
            arraySize = getMiddlewareArrayFetchSize ();
            setArrayFetchSize (arraySize);
        }
        String info = getCatalogSeparator ();
        // Empty separator, quote or escape strings are not published, so the context keeps its
        // previous values for them.
        if (info != null && info.length () != 0) {
            Context ().Properties ().setStringProperty ("CATALOG_SEPARATOR", (byte) 8, info);
        }
        info = getIdentifierQuoteString ();
        if (info != null && info.length () != 0) {
            Context ().Properties ().setStringProperty ("IDENTIFIER_QUOTE_STRING", (byte) 8, info);
        }
        info = getSearchStringEscape ();
        if (info != null && info.length () != 0) {
            Context ().Properties ().setStringProperty ("SEARCH_PATTERN_ESCAPE", (byte) 8, info);
        }
        boolean flag = getLikeEscapeClause ();
        Context ().Properties ().setBooleanProperty ("LIKE_ESCAPE_CLAUSE", (byte) 8, flag);
        Context ().Properties ().setProperty ("IDENTIFIER_CASE", (byte) 8, getIdentifierCase ());
        Context ().Properties ().setProperty ("QUOTED_IDENTIFIER_CASE", (byte) 8, getQuotedIdentifierCase ());
        
    }
    
    private static final String SQLSTATE_CONNECTION_FAILURE_CLASS = "08";
    
    /**
     * SQLSTATE class "08" marks connection exceptions, e.g. "08S01" gives true, while a null state
     * or "42000" gives false.
     */
    private boolean isAConnectionFailure (SQLException sqlException)
    {
        String sqlState = sqlException.getSQLState ();
        if (sqlState != null && sqlState.startsWith (SQLSTATE_CONNECTION_FAILURE_CLASS)) {
            return true;
        }
        return false;
    }
    
    public DDKException getErrors (SQLException sqlException)
    {
        return this.errorHandler.getErrors (sqlException);
    }
    
    public void disconnect () throws DDKException
    {
        disconnect(false);
    }
    
    protected void disconnect(boolean mustRollback) throws DDKException 
    {
        // Rolls back only when asked to and connectionPool().tryLock returns true for this
        // connection; the connection is released in every case.
        if (mustRollback && connectionPool().tryLock(this.jdbcConnection))
        {
            rollback();
        }
        releaseConnection ();        
    }
    
    public void ping () throws DDKException
    {
        // Only connects when no connection is held; an existing connection is not checked.
        if (this.jdbcConnection == null) {
            connect ();
        }
    }
    
    public void abort (boolean actionInProgress) throws DDKException
    {
        try {
            // The running statement is cancelled only when an action is in progress; otherwise the
            // call does nothing.
            if (actionInProgress) {
                this.statement.cancel ();
                this.errorHandler.checkWarnings (this.statement);
            }
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    protected void configureStatement () throws SQLException, DDKException
    {
        // Fetch size, maximum rows and query timeout are each applied only when the matching
        // feature is supported, with warnings checked after each.
        if (arrayFetchSupported ()) {
            this.statement.setFetchSize (arrayFetchSize ());
            this.errorHandler.checkWarnings (this.statement);
        }
        if (maxRowsSupported ()) {
            this.statement.setMaxRows (maxRows ());
            this.errorHandler.checkWarnings (this.statement);
        }
        if (queryTimeOutSupported ()) {
            this.statement.setQueryTimeout (queryTimeOut ());
            this.errorHandler.checkWarnings (this.statement);
        }
    }
    
    protected void setParameter (int index, Parameter parameter) throws SQLException, DDKException
    {
        PreparedStatement stmt = (PreparedStatement) this.statement;
        // Null values are bound with setNull using the type derived from the parameter's class;
        // SQL_Default lets the driver infer the type, and any other SQL type is passed explicitly.
        if (parameter.isNull ()) {
            stmt.setNull (index, ClassToJDBCSQL (parameter.getObjectClass ()));
        } else {
            if (parameter.getSQLType () == SQLType.SQL_Default) {
                stmt.setObject (index, parameter.getObject ());
            } else {
                stmt.setObject (index, parameter.getObject (), CSToJDBCSQL (parameter.getSQLType ()));
            }
        }
        this.errorHandler.checkWarnings (this.statement);
    }

    protected boolean setParameters () throws DDKException
    {
        try {
            // JDBC parameter indexes start at 1 and follow the parameter set's iteration order,
            // e.g. the third parameter is bound at index 3.
            int index = 1;
            Iterator<com.businessobjects.connectionserver.datasources.ddk.Parameter> iter = this.parameterSet.iterator ();
            while (iter.hasNext ()) {
                Parameter parameter = (Parameter) iter.next();
                setParameter (index, parameter);
                index++;
            }
            // The returned flag tells executePreparedStatement whether this is the last row, which
            // forces a queued batch to be executed.
            return this.parameterSet.atLastRow ();
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    protected void executePreparedStatement(boolean needBindExecution) throws SQLException, DDKException {
    	final String sourceClass  = "com.sap.connectivity.cs.java.drivers.jdbc";
		final String sourceMethod = "executePreparedStatement";
		
    	
    	if (logPath) {
    		logger.entering(sourceClass, sourceMethod);
    	}
    	// The start time is taken only when PATH tracing was on at construction, matching the
    	// timing log at the end.
    	Long startTime = null;
    	if (logPath) {
    		startTime = System.nanoTime();
    	}
    	
    	//---------- PMI serialize the Context Information Propagation data ----------
    	final String serializeCall = this.jdbcAPI.setPassportToDB("executeStatement:", this.connection);

    	PreparedStatement preStat = (PreparedStatement)this.statement;
    	// In batch mode each row is queued and the batch runs when ARRAY_BIND_SIZE rows are queued
    	// or the last row arrives, e.g. with size 3 rows 1 and 2 only queue and row 3 executes.
    	if (Context().Properties().getBooleanProperty("BATCH_EXECUTION") ) {
    		preStat.addBatch();
    		this.batchSize ++;
    		if (this.batchSize == Context().Properties().getIntProperty("ARRAY_BIND_SIZE")
    				|| needBindExecution) {
    			int[] updateArray = preStat.executeBatch();
    			this.batchSize = 0;
    			this.updateCount = 0;

    			// The batch result is the sum of the per-row counts. Negative JDBC status codes
    			// such as SUCCESS_NO_INFO (-2) are not counted.
    			for(int updateNumber : updateArray) {
    				if (updateNumber > 0) {
    					this.updateCount += updateNumber;
    				}
    			}

    			// A batch that changed no rows is treated as possibly producing a result set,
    			// which is then read from the statement.
    			if (this.updateCount == 0) {
    				/* nothing updated => look for a result set */
    				this.updateCount = -1; // indicator that a result set is available.
    				this.resultSet = this.statement.getResultSet ();
    			}
    			else {
    				this.resultSet = null;
    			}
    		}
    		else {
    			// A row that is only queued reports 0 updated rows and no result set.
    			this.updateCount = 0;
    			this.resultSet = null;
    		}
    	}
    	else {
	        // Without batching, execute returns true when the first result is a result set and
	        // false when it is an update count.
	        if (preStat.execute ()) {
	            this.resultSet = this.statement.getResultSet ();
	            this.updateCount = -1; // indicator that a result set is available.
	        } else {
	            this.updateCount = this.statement.getUpdateCount ();
	            this.resultSet = null;
	        }
    	}
        // Marks the statement as run so that a following execute() does not run it again.
        this.queryExecuted = true;
		if (serializeCall != null) {
			Interceptors.afterOutgoingCall(serializeCall, INTROSCOPE_NO_ERROR_MSG);
		}

    	if (logPath) {
    		Long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in Execute is " + diffTime + " ms") ;
    	}
    }
    
    protected void executePreparedQuery () throws DDKException
    {
        try {
            boolean bindExecution = false;
            // Without a parameter set the last-row flag stays false, so in batch mode a queued
            // batch runs only once ARRAY_BIND_SIZE rows are queued.
            if (this.parameterSet != null) {
                bindExecution = setParameters ();
            } 
            executePreparedStatement(bindExecution);
            this.errorHandler.checkWarnings (this.statement);
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    /**
     * -1 means not configured; the constructor replaces them from configuration when possible.
     */
    private int jdbcResultSetType = -1;
    private int jdbcResultSetConcurrency = -1;
    
    /**
     * Provides the JDBC ResultSet type to be used in createStatement, prepareStatement and prepareCall.
     * Falls back to the "JDBC ResultSet Type" configuration value when the property is -1.
     * @return the ResultSet type
     * @throws DDKException
     */
    private int getResultSetType() throws DDKException
	{
    	// A JDBC_RESULTSET_TYPE property other than -1 wins; -1 falls back to "JDBC ResultSet
    	// Type", e.g. property -1 and configuration ResultSet.TYPE_FORWARD_ONLY gives
    	// TYPE_FORWARD_ONLY.
    	int rsltType = Context().getProperties().getIntProperty("JDBC_RESULTSET_TYPE");
    	// if the value of -1 is returned, defer to the old config property
    	if (rsltType == -1) {
    		rsltType = jdbcResultSetType;
    	}
		return rsltType;
	}
    
    /**
     * Provides the JDBC ResultSet concurrency to be used in createStatement,
     * prepareStatement and prepareCall. Falls back to the
     * "JDBC ResultSet Concurrency" configuration value when the property is -1.
     * 
     * @return the ResultSet concurrency
     * @throws DDKException
     */
    private int getResultSetConcurrency() throws DDKException
	{
		// Same precedence as getResultSetType, for JDBC_RESULTSET_CONCURRENCY and "JDBC ResultSet
		// Concurrency".
		int concurrencyType = Context().getProperties().getIntProperty("JDBC_RESULTSET_CONCURRENCY");
		// if the value of -1 is returned, defer to the old config property
		if (concurrencyType == -1) {
			concurrencyType = jdbcResultSetConcurrency;
		}
		return concurrencyType;
	}

    @Override
    public void prepare (String query) throws DDKException
    {
    	try {
    		logger.entering(this.getClass().toString(), "prepare");
    		
    		String sqlTrace = query;
    		// we will not log "CREATE CONNECTOR" sql string as it contains credential information
    		if (sqlTrace.indexOf("CREATE CONNECTOR") > -1 ) {
    			sqlTrace = "CREATE CONNECTOR <masked content>";
    		}
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING + "Query  to prepare is :"+ sqlTrace) ;

    		long startTime = System.nanoTime();
    		
    		
    		// Discards the previous statement, result set, bindings and flags before preparing the
    		// new query.
    		closeStatement ();
    		  int rsltType= getResultSetType();
    		  int concurrencyType= getResultSetConcurrency();

    		// Without FORCE_PLAINQUERY the query is prepared and its columns come from the
    		// prepared statement; with it, a plain statement runs the query at once and columns
    		// come from the result set.
    		if ((this.forceExecute & FORCE_PLAINQUERY) == 0) {
    			// The no-argument form is used only when both values are -1; otherwise both values
    			// go to the three-argument form as they are.
    			if((rsltType ==-1) && (concurrencyType==-1)){
    				this.statement = this.errorHandler.checkWarnings (getConnection ().prepareStatement (query));	
    			}
    			else{
    				this.statement = this.errorHandler.checkWarnings (getConnection ().prepareStatement (query, rsltType, concurrencyType));	
    			}
                // Under JDBC this metadata may be null; since metadataRetrieved is set,
                // getColumnCount then reports 0 columns without executing.
                this.metaData = ((PreparedStatement) (this.statement)).getMetaData ();
                this.metadataRetrieved = true;
                configureStatement ();
            } else {
            	if((rsltType ==-1) && (concurrencyType==-1)){
            		this.statement = this.errorHandler.checkWarnings (getConnection ().createStatement ());
				}
            	else{
            		this.statement = this.errorHandler.checkWarnings (getConnection ().createStatement (rsltType, concurrencyType));
            	}
                configureStatement ();
                // Runs immediately; queryExecuted stops the next execute() from running it a
                // second time.
                if (this.statement.execute (query)) {
                    this.resultSet = this.statement.getResultSet ();
                    this.updateCount = -1;
                } else {
                    this.updateCount = this.statement.getUpdateCount ();
                    this.resultSet = null;
                }
                this.errorHandler.checkWarnings (this.statement);
                this.queryExecuted = true;
                if (this.resultSet != null) {
                    this.metaData = this.resultSet.getMetaData ();
                    this.errorHandler.checkWarnings (this.resultSet);
                }
                this.metadataRetrieved = true;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING + "Time Spent in prepare is " + diffTime + " ms") ;
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    @Override
    public void prepare (String query, ParameterSet parameterSet) throws DDKException
    {
    	try {
    		logger.entering(this.getClass().toString(), "prepare ,parameterSet ");
    		String sqlTrace = query;
    		// we will not log "CREATE CONNECTOR" sql string as it contains credential information
    		if (sqlTrace.indexOf("CREATE CONNECTOR") > -1 ) {
    			sqlTrace = "CREATE CONNECTOR <masked content>";
    		}
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING + "Query  to prepare is :"+ sqlTrace) ;
    		long startTime = System.nanoTime();

    		closeStatement ();
    		// Stored so getColumnCount or execute can bind the parameters at execution time.
    		this.parameterSet = parameterSet;

    		  int rsltType= getResultSetType();
    		  int concurrencyType= getResultSetConcurrency();
    		  
    		if((rsltType ==-1) && (concurrencyType==-1)){
    			this.statement = this.errorHandler.checkWarnings (getConnection ().prepareStatement (query));	
    		}
    		else{
    			this.statement = this.errorHandler.checkWarnings (getConnection ().prepareStatement (query, rsltType, concurrencyType));	
    		}

    		// Unless FORCE_PARAMS is set, columns come from the prepared statement; otherwise
    		// getColumnCount has to execute the query to learn them.
    		if ((this.forceExecute & FORCE_PARAMS) == 0) {
    			this.metaData = ((PreparedStatement) (this.statement)).getMetaData ();
    			this.metadataRetrieved = true;
    		}
    		configureStatement ();
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in prepare parameterset in millis s :" + diffTime) ;
    	} catch (SQLException e) {
    		throw this.errorHandler.getErrors (e);
    	}

    }

    protected String getQuotedIdentifier (String identifier) throws SQLException, DDKException
    {
        String quote = getIdentifierQuoteString ();
        // Quoting is skipped when disabled, when the driver has no quote string, or when the name
        // already starts with the quote; otherwise the normalized name is wrapped in quote
        // characters.
        if (this.quoteIdentifiers && quote != null && quote.length () != 0 && (! identifier.startsWith (quote))) {
            return quote+normalizeIdentifier (quote, null, identifier)+quote;
        }
        return identifier;
    }
    
    protected String getProcedureQualifiedName (String qualifier, String owner, String name) throws SQLException, DDKException
    {
        StringBuffer qname = new StringBuffer ();
        // The qualifier is added only when qualifiers are supported and it is not empty.
        if (qualifiersAvailable () && qualifier != null && qualifier.length () > 0) {
            qname.append (getQuotedIdentifier (qualifier));
            qname.append (getCatalogSeparator ());
        }
        if (ownersAvailable ()) {
            if (owner != null && owner.length () > 0) {
                qname.append (getQuotedIdentifier (owner));
                qname.append (getCatalogSeparator ());
            } else {
                // With owners supported but no owner, an extra separator follows the qualifier,
                // e.g. qualifier db, separator "." and name p with quoting off gives db..p.
                if (qname.length () > 0) {
                    qname.append (getCatalogSeparator ());
                }
            }
        }
        qname.append (getQuotedIdentifier (name));
        return qname.toString ();
    }

    
    protected String formatProcedure (String name, ParameterSet parameters) throws DDKException
    {
        // The RSS id chooses the call template; with parameters, placeholders are built for each
        // one, e.g. 3 parameters give "?, ?, ?" because the loop adds size-1 copies of ", ?".
        String rssID = "CS:SQL.CS.StoredProcs.ProcedureCall.Simple.jdbc";
        ArgumentSet args = ArgumentSet.getInstance ();
        args.add (Argument.getInstance (name));
        if (parameters != null && parameters.size () > 0) {
            rssID = "CS:SQL.CS.StoredProcs.ProcedureCall.WithParam.jdbc";
            String param = ", ?";
            String params = "?";
            for (int i = parameters.size () - 1; i != 0; i--) {
                params += param;
            }
            args.add (Argument.getInstance (params));
        }
        try {
            return Context ().getRssDriver ().getSqlSentence (RssID.getInstance (rssID), args);
        } catch (CSException e) {
            // A missing call template means the database cannot call procedures this way, reported
            // as E_DRIVER_NOT_CAPABLE; other lookup errors pass through.
            if (e.ID () == ErrorID.E_RSSID_NOT_FOUND) {
                throw Context ().Errors ().getError (ErrorID.E_DRIVER_NOT_CAPABLE, e);
            }
            throw Context ().Errors ().getError (e);
        }
    }
    
    public void prepareCall (String qualifier, String owner, String procedureName) throws DDKException
    {
        prepareCall (qualifier, owner, procedureName, null);
    }

    public void prepareCall (String qualifier, String owner, String procedureName, ParameterSet parameterSet) throws DDKException
    {
        try {
    		logger.entering(this.getClass().toString(), "prepare ,parameterSet ");
    		long startTime = System.nanoTime();
    		closeStatement ();
            this.parameterSet = parameterSet;
            // The procedure name is qualified and quoted before being put into the call template.
            String qName = getProcedureQualifiedName (qualifier, owner, procedureName);
            
            int rsltType= getResultSetType();
  		    int concurrencyType= getResultSetConcurrency();
            String procedure = formatProcedure (qName, parameterSet);
        	
			if((rsltType ==-1) && (concurrencyType==-1)){
			this.statement = this.errorHandler.checkWarnings (getConnection ().prepareCall (procedure));
			}
			else{
				this.statement = this.errorHandler.checkWarnings (getConnection ().prepareCall (procedure, rsltType, concurrencyType));
			}
            // Unless FORCE_PROCEDURES is set, result columns come from the prepared call;
            // otherwise they are known only after execution.
            if ((this.forceExecute & FORCE_PROCEDURES) == 0) {
                this.metaData = ((PreparedStatement) (this.statement)).getMetaData ();
                this.metadataRetrieved = true;
            }
            
            configureStatement ();
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +  "Time Spent in prepare call is " + diffTime + " ms") ;
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public int getColumnCount () throws DDKException
    {
        try {
            // Runs the statement lazily when its columns are not yet known and no later result is
            // being processed, then reads columns from the result set; the result is 0 when
            // execution gave only an update count.
            if (! this.multiresultset_processing &&  ! this.metadataRetrieved) {
                executePreparedQuery ();
                if (this.resultSet != null) {
                    this.metaData = this.resultSet.getMetaData ();
                    this.errorHandler.checkWarnings (this.resultSet);
                }
                this.metadataRetrieved = true;
                /* metadata is null when the execution does
                not produce a result but provides the
                update count */                   
            }
            return (this.metaData == null) ? 0 : this.metaData.getColumnCount ();
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
        
    }

    public void getColumnDescriptions (DescriptionSet descriptionSet) throws DDKException
    {
        // No columns are known, e.g. after an update, so nothing is added.
        if (this.metaData == null) {
            return;
        }

        com.sap.connectivity.cs.java.drivers.DescriptionSet ds = (com.sap.connectivity.cs.java.drivers.DescriptionSet) descriptionSet;
        try {
            int count = this.metaData.getColumnCount ();
            for (int i = 1; i <= count; i++) {
                int jdbcType = this.metaData.getColumnType (i);
                boolean isUnsigned;
                // Only numeric types ask the driver whether they are signed, treating an
                // unsupported call as signed; every other type is marked unsigned.
                switch (jdbcType) {
                case Types.BIGINT:
                case Types.DECIMAL:
                case Types.DOUBLE:
                case Types.FLOAT:
                case Types.INTEGER:
                case Types.NUMERIC:
                case Types.REAL:
                case Types.SMALLINT:
                case Types.TINYINT:
                    try {
                        isUnsigned = ! this.metaData.isSigned (i);
                    } catch (SQLException e) {
                        /* in case the driver does not support the function */
                        isUnsigned = false;
                    }
                    break;
                default:
                    isUnsigned = true;
                    break;
                }

                // The scale is narrowed to short, and precision and display size are completed by
                // normalizeDescription.
                DescriptionHolder description = new DescriptionHolder (jdbcType, this.metaData.getColumnTypeName (i), null, isUnsigned,
                                                    this.metaData.getPrecision (i), this.metaData.getColumnDisplaySize (i), (short)this.metaData.getScale (i));
                normalizeDescription (description);
                // A column counts as nullable only when the driver reports columnNullable; an
                // unknown nullability is treated as not nullable.
                ds.addItem (this.metaData.getColumnLabel (i), description.sqlType, description.columnSize, description.displaySize,
                                    description.decimalDigits, this.metaData.isNullable (i) == ResultSetMetaData.columnNullable, description.isUnsigned, (short)0, true, (short)0,
                                    this.metaData.getColumnTypeName (i));
            }
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    public void execute () throws DDKException
    {
        // Skips running when getColumnCount or plain-query prepare already ran the statement, and
        // clears the flag so the next call runs it again.
        if (! this.queryExecuted) {
            executePreparedQuery ();
        }
        this.queryExecuted = false;
    }
    
    public void bindColumns (DescriptionSet descriptionSet) throws DDKException
    {
        int index = 0;
        // The array is sized from the description set and filled in the order descriptions come
        // back, so description i reads column i+1 of the current result set.
        this.fieldBinding = new DataManager.Field [descriptionSet.size ()];
        ColumnDescription description;
        while ((description = (ColumnDescription) descriptionSet.nextDescription ()) != null) {
            bindColumn (description, index);
            index++;
        }
    }

    protected void bindColumn (ColumnDescription description, int index) throws DDKException
    {
        // The Java data type chooses the column reader; time, date and timestamp readers also
        // receive the time-zone calendar, and unknown types raise E_NONSUPPORTED_TYPE.
        switch (description.JAVADataType ()) {
        case JAVA_String:
            this.fieldBinding [index] = new DataManager.FieldString (this.resultSet, index + 1);
            break;
        case JAVA_Binary:
            this.fieldBinding [index] = new DataManager.FieldBytes (this.resultSet, index + 1);
            break;
        case JAVA_Byte:
            this.fieldBinding [index] = new DataManager.FieldByte (this.resultSet, index + 1);
            break;
        case JAVA_Short:
            this.fieldBinding [index] = new DataManager.FieldShort (this.resultSet, index + 1);
            break;
        case JAVA_Int:
            this.fieldBinding [index] = new DataManager.FieldInt (this.resultSet, index + 1);
            break;
        case JAVA_Long:
            this.fieldBinding [index] = new DataManager.FieldLong (this.resultSet, index + 1);
            break;
        case JAVA_Float:
            this.fieldBinding [index] = new DataManager.FieldFloat (this.resultSet, index + 1);
            break;
        case JAVA_Double:
            this.fieldBinding [index] = new DataManager.FieldDouble (this.resultSet, index + 1);
            break;
        case JAVA_BigDecimal:
            this.fieldBinding [index] = new DataManager.FieldBigDecimal (this.resultSet, index + 1);
            break;
        case JAVA_Time:
            this.fieldBinding [index] = new DataManager.FieldTime (this.resultSet, index + 1, calendar); 
            break;
        case JAVA_Date:
            this.fieldBinding [index] = new DataManager.FieldDate (this.resultSet, index + 1, calendar);
            break;
        case JAVA_Timestamp:
            this.fieldBinding [index] = new DataManager.FieldTimestamp (this.resultSet, index + 1, calendar);
            break;
        case JAVA_Blob:
            this.fieldBinding [index] = new DataManager.FieldBlob (this.resultSet, index + 1);            
            break;
        case JAVA_Clob: 
            this.fieldBinding [index] = new DataManager.FieldClob (this.resultSet, index + 1);            
            break;
        default:
            throw Context ().Errors ().getError (ErrorID.E_NONSUPPORTED_TYPE);
        }
    }
    
    public int getUpdateCount () throws DDKException
    {
        // Returns -1 when the last execution produced a result set, otherwise the row count it
        // reported.
        return this.updateCount;
    }
    
    public void fetch (int requestedSize, RecordSet recordSet) throws DDKException
    {
        // Nothing to read, e.g. after an update or once the result set was drained and closed.
        if (this.resultSet == null) {
            return;
        }
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch recordSet");

		Scope.PolicyScoper scoper = null;

		String serializeCall = null;
		// When this configuration flag is true, the fetch may be traced in a scope and a call
		// string is obtained; the finally block ends both.
		if (Configuration().getBoolean ("Introscope Available")) {
			if (TraceLog.M.wouldTrace()){
				scoper = TraceLog.M.scope("CS::JAVA::fetch");
			}
			//---------- PMI serialize the Context Information Propagation data ----------
			serializeCall = this.jdbcAPI.setPassportToDB("execute:", this.connection);
		}

		try {
            boolean hasNext = false;
            // The count is tested before next(), so no row is consumed past the chunk; with 25
            // rows and a size of 10, calls read 10, 10 and 5, and the third call closes the set.
            for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
                this.errorHandler.checkWarnings (this.resultSet);
                com.businessobjects.connectionserver.datasources.ddk.Record record = recordSet.nextRecord ();
                // Each binding copies its column of the current row into the record, in column
                // order.
                for (int j = 0; j < this.fieldBinding.length; j++) {
                    this.fieldBinding [j].fetch (record);
                }
            }
            // When the set ends exactly on a chunk boundary, e.g. 20 rows with size 10, the third
            // call adds nothing and only closes it; a requested size of 0 also closes it without
            // reading.
            if (! hasNext) {
                this.resultSet.close ();
                this.resultSet = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch recordSetis " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch recordSet");
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        } finally {
			// Runs on success and failure alike, so the call notification and scope are always
			// ended.
			if (serializeCall != null) {
				//---------- PMI After execution ----------
				Interceptors.afterOutgoingCall(serializeCall, INTROSCOPE_NO_ERROR_MSG);
			}
			if (scoper != null) {
				((Scope.Scoper) scoper).close();
			}
		}

    }

    public boolean nextResults () throws DDKException
    {
        try {
            // Closes the current result set and clears the bindings, so columns must be described
            // and bound again for the next result.
            freeResources ();
            boolean moreResults = this.statement.getMoreResults ();
            this.errorHandler.checkWarnings (this.statement);
            if (moreResults) {

                this.resultSet = this.statement.getResultSet ();
                this.updateCount = -1;
            } else {
                this.updateCount = this.statement.getUpdateCount ();
                this.resultSet = null;
            }
            this.errorHandler.checkWarnings (this.statement);
            if (this.resultSet != null) {
                this.metaData = this.resultSet.getMetaData ();
                this.errorHandler.checkWarnings (this.resultSet);
            } else {
                this.metaData = null;
            }
            // More results exist when the next one is a result set or an update count other than
            // -1, e.g. false with count 5 returns true and false with count -1 returns false.
            this.multiresultset_processing = moreResults || this.updateCount != -1;
            return this.multiresultset_processing;
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void commit () throws DDKException
    {
        try {
            // Commits on the current connection, connecting first when none is held.
            getConnection ().commit ();
            this.errorHandler.checkWarnings (getConnection ());
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void rollback () throws DDKException 
    {
        try {
            // Rolls back only in Transactional mode; with autocommit or no transaction type the
            // call does nothing.
            if (PropertySet.TransactionType.Transactional == (PropertySet.TransactionType) 
                            Context ().Properties ().getProperty ("TRANSACTION_TYPE")) {
                getConnection ().rollback ();
                this.errorHandler.checkWarnings (getConnection ());
            }
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }        
    }

    public boolean qualifiersAvailable () throws DDKException
    {
        // The configuration flag wins; otherwise qualifiers count as available when the driver
        // reports a non-empty catalog term. The answer is not cached.
        Boolean qualifiersAvailable = this.Configuration ().getBoolean ("Qualifiers Available");
        if (qualifiersAvailable == null) {
            try {
                String catalogTerm = getConnection ().getMetaData ().getCatalogTerm ();
                qualifiersAvailable = Boolean.valueOf (catalogTerm != null && catalogTerm.length () != 0);
            } catch (SQLException sqlEx) {
                throw this.errorHandler.getErrors (sqlEx);
            }
        }
        return qualifiersAvailable.booleanValue ();
    }
    
    public boolean ownersAvailable () throws DDKException
    {
        // Same rule as qualifiersAvailable, using the driver's schema term.
        Boolean ownersAvailable = this.Configuration ().getBoolean ("Owners Available");
        if (ownersAvailable == null) {
            try {
                String schemaTerm = getConnection ().getMetaData ().getSchemaTerm ();
                ownersAvailable = Boolean.valueOf (schemaTerm != null && schemaTerm.length () != 0);
            } catch (SQLException sqlEx) {
                throw this.errorHandler.getErrors (sqlEx);
            }
        }
        return ownersAvailable.booleanValue ();        
    }

    public boolean primaryKeyAvailable ()
    {
        // Defaults to true when "PrimaryKey Available" is unset.
        Boolean primaryKeyAva = this.Configuration ().getBoolean ("PrimaryKey Available");
        if (primaryKeyAva == null) {
            primaryKeyAva = Boolean.TRUE;
        }
        return primaryKeyAva.booleanValue ();
    }
    
    public boolean foreignKeysAvailable ()
    {
        // Defaults to true when "ForeignKeys Available" is unset.
        Boolean foreignKeyAva = this.Configuration ().getBoolean ("ForeignKeys Available");
        if (foreignKeyAva == null) {
            foreignKeyAva = Boolean.TRUE;
        }
        return foreignKeyAva.booleanValue ();
    }
    
    public short getMaxQualifierNameLength (short defaultValue)
    {
        try {
            // The driver's int limit is cast to short, keeping its low 16 bits, e.g. 65535 becomes
            // -1; the default is used only when the call throws, so a driver value of 0 is
            // returned as 0.
            return (short) getConnection ().getMetaData ().getMaxCatalogNameLength ();
        } catch (SQLException e) {
            return defaultValue;
        } catch (DDKException e) {
            return defaultValue;
        }
    }
    
    public short getMaxOwnerNameLength (short defaultValue)
    {
        try {
            return (short) getConnection ().getMetaData ().getMaxSchemaNameLength ();
        } catch (SQLException e) {
            return defaultValue;
        } catch (DDKException e) {
            return defaultValue;
        }
    }
    
    public short getMaxTableNameLength (short defaultValue)
    {
        try {
            return (short) getConnection ().getMetaData ().getMaxTableNameLength ();
        } catch (SQLException e) {
            return defaultValue;
        } catch (DDKException e) {
            return defaultValue;
        }
    }

    public short getMaxColumnNameLength (short defaultValue)
    {
        try {
            return (short) getConnection ().getMetaData ().getMaxColumnNameLength ();
        } catch (SQLException e) {
            return defaultValue;
        } catch (DDKException e) {
            return defaultValue;
        }
    }
    
    public short getMaxProcedureNameLength (short defaultValue)
    {
        try {
            return (short) getConnection ().getMetaData ().getMaxProcedureNameLength ();
        } catch (SQLException e) {
            return defaultValue;
        } catch (DDKException e) {
            return defaultValue;
        }
    }

    public short getMaxProcParamNameLength (short defaultValue)
    {
        // Procedure parameter names use the column name limit.
        return getMaxColumnNameLength (defaultValue);
    }

    public String getCurrentQualifier () throws DDKException
    {
        try {
            // The current qualifier is the connection's current catalog.
            return getConnection ().getCatalog ();
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    public String getCurrentOwner () throws DDKException
    {
        try {
            // The current owner is the user name reported by the driver's metadata.
            return getConnection ().getMetaData ().getUserName ();
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void getQualifiers () throws DDKException
    {
        try {
            // Stores the catalog list for fetch(QualifierSet), which reads it and closes it when
            // done.
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getCatalogs ());
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void fetch (int requestedSize, QualifierSet qualifierSet) throws DDKException
   {
        if (this.resultSet == null) {
            return;
        }
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch qualifierSet");
        try {
            boolean hasNext = false;

            for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
                this.errorHandler.checkWarnings (this.resultSet);
                // Each catalog row contributes its TABLE_CAT value.
                qualifierSet.addItem (this.resultSet.getString ("TABLE_CAT"));
            }
            if (! hasNext) {
                this.resultSet.close ();
                this.resultSet = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch qualifierSet is " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch qualifierSet");

        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void getOwners (String qualifier) throws DDKException
    {
        try {
            // Switches to the requested catalog first; freeResources switches back to the saved
            // one.
            setCatalog (qualifier);
            logger.info("calling  getConnection ().getMetaData ().getSchemas (" +qualifier+ ", null)");
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getSchemas (qualifier, null));
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
        
    }
    
    
    public void fetch (int requestedSize, OwnerSet ownerSet) throws DDKException
    {
        if (this.resultSet == null) {
            return;
        }
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch ownerSet");
        try {
        	 boolean hasNext = false;
            for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
                this.errorHandler.checkWarnings (this.resultSet);
                // Each schema row contributes its TABLE_SCHEM value.
                ownerSet.addItem (this.resultSet.getString ("TABLE_SCHEM"));
            }
            if (!hasNext) {
                this.resultSet.close ();
                this.resultSet = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch ownerset is " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch ownerset");

        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void getTables (String qualifier, String owner, String pattern, Collection<String> types) throws DDKException
    {
        try {
            String escape = getSearchStringEscape ();
            // if the escape character is empty we remember the owner name to evaluate the answers
            if (escape.length () == 0) {
                this.specifiedOwner = owner;        
            }
            // A null owner or empty table pattern becomes "%" to match all, and an empty type list
            // becomes null, which asks JDBC for all table types.
            String ownerSearchPattern = (owner == null) ? "%" : normalizeIdentifier (escape, PATTERNS, owner);
            String tableSearchPattern = (pattern == null || pattern.length () == 0) ? "%" : pattern;
            String [] typeArray = (types == null || types.size () == 0) ? null : types.toArray (new String [types.size ()]);
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getTables (qualifier, ownerSearchPattern, 
                                                    tableSearchPattern, typeArray));
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void fetch (int requestedSize, TableSet tableSet) throws DDKException
    {
        if (this.resultSet == null) {
            return;
        }
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch tableSet");
        try {
        	boolean hasNext = false;
            for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
                this.errorHandler.checkWarnings (this.resultSet);
                // Filtered rows still count toward the requested size, so a chunk may add fewer
                // items than requested while more rows remain.
                if (specifiedOwner == null || specifiedOwner.equalsIgnoreCase (this.resultSet.getString ("TABLE_SCHEM"))) {
                    tableSet.addItem (this.resultSet.getString ("TABLE_CAT"), this.resultSet.getString ("TABLE_SCHEM"), 
                                    this.resultSet.getString ("TABLE_NAME"), this.resultSet.getString ("TABLE_TYPE"), this.resultSet.getString ("REMARKS"));
                }
            }
            // The owner filter is cleared together with the finished result set so it does not
            // affect later catalog calls.
            if (!hasNext) {
                this.resultSet.close ();
                this.resultSet = null;
                this.specifiedOwner = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch tableSet is " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch tableSet");

        
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    
    public void getColumns (String qualifier, String owner, String tableName) throws DDKException
    {
        // Type information is loaded first because fetch(ColumnSet) uses it to decide signedness.
        retrieveTypeInfo ();
        try {
            String escape = getSearchStringEscape ();
            // Owner and table names go through replaceEscape, and "%" requests all columns; this
            // method sets no owner or name filter for fetch(ColumnSet).
            String ownerSearchPattern = replaceEscape (escape, owner);
            String tableSearchPattern = replaceEscape (escape, tableName);
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getColumns (qualifier,
                                                    ownerSearchPattern , tableSearchPattern, "%"));
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    /**
     * Converts a name into a JDBC search pattern: plain names get '%' and '_' escaped, and
     * LIKE'...' values become patterns, e.g. with middleware escape "/", A_B gives A/_B and
     * LIKE'A\_B%' gives A/_B%.
     */
    protected String replaceEscape (String mwEscape, String searchPattern)
    {
        // A null name or an empty or "%" text searches all objects.
        if (searchPattern == null)
            return "%"; 
        boolean isPattern;
        String searchPatternModify;
        // a LIKE'...' value is a pattern whose quotes are stripped
        if (searchPattern.startsWith ("LIKE'") && searchPattern.endsWith ("'")) {
            isPattern = true;
            searchPatternModify = searchPattern.substring (5, searchPattern.length () - 1);
        }
        else {
            isPattern = false;
            searchPatternModify = searchPattern;
        }
        //If the search is empty it means that we search on all objects
        if (searchPatternModify.length () == 0 || "%".equals (searchPatternModify)) {
            return "%";
        }
        StringBuffer buffer = new StringBuffer (searchPatternModify);
        // in a pattern, the connectivity escape character is replaced by the middleware one before '%' and '_'
        if ((isPattern == true) )	{
            // Inside a pattern, a doubled backslash is reduced to one kept backslash, a backslash
            // before '%' or '_' becomes the middleware escape, and any other backslash is left in
            // place.
            int index = buffer.indexOf (CS_ESCAPE_CHAR);
            while (index != -1) {
                String nextchar = buffer.substring (index+1, index+2);
                if (CS_ESCAPE_CHAR.equals (nextchar)) {
                    buffer.deleteCharAt (index);
                    index++;
                }
                else {
                    if (PATTERNS [0].equals (nextchar) || PATTERNS [1].equals (nextchar)) {
                        buffer.replace (index, index+1, mwEscape);
                        index += mwEscape.length ();
                    }
                    else
                        index += 2;
                }
                index = buffer.indexOf (CS_ESCAPE_CHAR, index);
            }
        }
        
        //we now have to escape the remaining percent, underscore and escape chars
        //with the middleware escape char in order to search them literally
        int mwEscapeLength = mwEscape.length ();
        // With an empty middleware escape nothing more is escaped, so '%' and '_' in a plain name
        // keep their wildcard meaning.
        if (mwEscapeLength != 0) {
            int index = 0;
            while (index<buffer.length ()){
                // A middleware escape before '%' or '_' is kept; any other occurrence is doubled
                // so it is searched literally, e.g. A/B becomes A//B.
                if (buffer.substring (index, index+mwEscapeLength).equals (mwEscape)) {
                    String nextchar = buffer.substring (index+mwEscapeLength, index+mwEscapeLength*2);
                    if (PATTERNS [0].equals (nextchar) || PATTERNS [1].equals (nextchar)) {
                        // an escaped '%' or '_' is kept as it is
                        index += mwEscapeLength;
                    }
                    else {
                        // any other escape char is doubled
                        buffer.insert (index, mwEscape); 
                        index += mwEscape.length ()*2;
                    }
                }
                else {
                    String cha = buffer.substring (index, index+1);
                    // In a plain name each '%' or '_' gets an escape inserted before it; in a
                    // pattern they stay wildcards.
                    if (!isPattern && (cha.equals ("%") || cha.equals ("_"))) {
                        buffer.insert (index, mwEscape); 
                        index += mwEscapeLength+1;
                    }
                    else {
                        index++;
                    }
                }
            }
        }
        return buffer.toString ();
    }

    public void fetch (int requestedSize, ColumnSet columnSet) throws DDKException
    {
        if (this.resultSet == null) {
            return;
        }
       
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch columnSet");
		try {
        	boolean hasNext = false;
        	for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
        		this.errorHandler.checkWarnings (this.resultSet);
                // Rows are kept only when they match the owner and table filters, compared
                // ignoring case; with no filters every row is kept.
                if ((this.specifiedOwner == null || this.specifiedOwner.equalsIgnoreCase (this.resultSet.getString ("TABLE_SCHEM"))) && 
                    (this.specifiedIdentifier == null || this.specifiedIdentifier.equalsIgnoreCase (this.resultSet.getString ("TABLE_NAME")))) {
                    // DATA_TYPE is read as a short and widened to int, then used with TYPE_NAME
                    // for the signedness lookup.
                    int jdbcType = this.resultSet.getShort ("DATA_TYPE");
                    String typeName = this.resultSet.getString ("TYPE_NAME");
                    // The preset SQL_Unsupported keeps an unmappable column type from being fatal;
                    // normalizeDescription records a non-fatal error instead.
                    DescriptionHolder description = new DescriptionHolder (jdbcType, typeName, 
                                                SQLType.SQL_Unsupported, isTypeUnsigned (jdbcType, typeName), 
                                                this.resultSet.getLong ("COLUMN_SIZE"), this.resultSet.getShort ("DECIMAL_DIGITS"));
                    normalizeDescription (description);
                    ((com.sap.connectivity.cs.java.drivers.ColumnSet) columnSet).addItem (this.resultSet.getString ("COLUMN_NAME"), 
                                                description.sqlType, description.columnSize, description.displaySize, description.decimalDigits, 
                                                this.resultSet.getInt ("NULLABLE") == DatabaseMetaData.columnNullable, 
                                                description.isUnsigned, (short)0, true, (short)0, this.resultSet.getString ("TYPE_NAME"), 
                                                this.resultSet.getString ("REMARKS"), this.resultSet.getString ("TABLE_CAT"), 
                                                this.resultSet.getString ("TABLE_SCHEM"), this.resultSet.getString ("TABLE_NAME"));
                }
            }
            // Both filters are cleared with the finished result set so they do not carry over to
            // the next catalog call.
            if (!hasNext) {
            	this.resultSet.close ();
            	this.resultSet = null;
            	this.specifiedOwner = null;
            	this.specifiedIdentifier = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch columnset is " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch columnset");

        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }   
    }

    
    public void getPrimaryKey (String qualifier, String owner, String tableName) throws DDKException
    {
        try {
            // Names are passed as given with no pattern escaping, as getPrimaryKeys does not take
            // patterns; the rows are then read through fetch(RecordSet).
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getPrimaryKeys (qualifier, 
                                                owner , tableName));
            // Reads the standard getPrimaryKeys columns COLUMN_NAME (4), PK_NAME (6) and KEY_SEQ
            // (5), in that order.
            this.fieldBinding = new DataManager.Field [] {new DataManager.FieldString (this.resultSet, 4), new DataManager.FieldString (this.resultSet, 6), new DataManager.FieldShort (this.resultSet, 5)};
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    public void getForeignKeys (String qualifier, String owner, String tableName) throws DDKException
    {
        try {
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getImportedKeys (qualifier, 
                                                    owner , tableName));
            // Reads FKCOLUMN_NAME (8), the primary key's catalog, schema, table and column (1 to
            // 4), FK_NAME (12), PK_NAME (13) and KEY_SEQ (9) of the standard getImportedKeys
            // layout.
            this.fieldBinding = new DataManager.Field [] {new DataManager.FieldString (this.resultSet, 8), new DataManager.FieldString (this.resultSet, 1), 
                    new DataManager.FieldString (this.resultSet, 2), new DataManager.FieldString (this.resultSet, 3), new DataManager.FieldString (this.resultSet, 4), 
                    new DataManager.FieldString (this.resultSet, 12), new DataManager.FieldString (this.resultSet, 13), new DataManager.FieldShort (this.resultSet, 9)};

        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    public void getReferentialDependencies (String qualifier, String owner, String tableName) throws DDKException
    {
        try {
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getExportedKeys (qualifier, 
                                                    owner , tableName));
            // Reads PKCOLUMN_NAME (4) and the referencing table's catalog, schema, table and
            // column (5 to 8) of the standard getExportedKeys layout.
            this.fieldBinding = new DataManager.Field [] {new DataManager.FieldString (this.resultSet, 4), new DataManager.FieldString (this.resultSet, 5), 
                    new DataManager.FieldString (this.resultSet, 6), new DataManager.FieldString (this.resultSet, 7), new DataManager.FieldString (this.resultSet, 8)};
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void getProcedures (String qualifier, String owner) throws DDKException
    {
        try {
            String escape = getSearchStringEscape ();
            // Same owner handling as getTables: without an escape string the owner is filtered in
            // fetch(ProcedureSet), and "%" lists all procedures.
            if (escape.length () == 0) {
                this.specifiedOwner = owner;
            }
            String ownerSearchPattern = (owner == null) ? "%" : normalizeIdentifier (escape, PATTERNS, owner);
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getProcedures (qualifier, 
                                                    ownerSearchPattern, "%"));
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    protected String getProcedureType (int type)
    {
        // JDBC procedureResultUnknown and any other code map to "UNKNOWN".
        switch (type) {
        case DatabaseMetaData.procedureNoResult:
            return "PROCEDURE";
        case DatabaseMetaData.procedureReturnsResult:
            return "FUNCTION";
        default:
            return "UNKNOWN";
        }
    }
    
    public void fetch (int requestedSize, ProcedureSet procedureSet) throws DDKException
    {
        if (this.resultSet == null) {
            return;
        }
        
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch procedureSet");
		
		try {
			boolean hasNext = false;
            for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
                this.errorHandler.checkWarnings (this.resultSet);
                // Filtered rows still use up the requested size, as in the other catalog fetches.
                if (this.specifiedOwner == null || this.specifiedOwner.equalsIgnoreCase (this.resultSet.getString ("PROCEDURE_SCHEM"))) {
                    procedureSet.addItem (this.resultSet.getString ("PROCEDURE_CAT"), this.resultSet.getString ("PROCEDURE_SCHEM"), 
                        this.resultSet.getString ("PROCEDURE_NAME"), getProcedureType (this.resultSet.getInt ("PROCEDURE_TYPE")), this.resultSet.getString ("REMARKS"));
                }
            }
            if (!hasNext) {
                this.resultSet.close ();
                this.resultSet = null;
                this.specifiedOwner = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch procedureSet is " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch procedureSet");

        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }

    public void getProcedureParameters (String qualifier, String owner, String procName) throws DDKException
    {
        retrieveTypeInfo ();
        try {
            String escape = getSearchStringEscape ();
            // Without an escape string both the owner and the procedure name are kept for
            // filtering in fetch(ProcedureParamSet).
            if (escape.length () == 0) {
                this.specifiedOwner = owner;
                this.specifiedIdentifier = procName;
            }
            String ownerSearchPattern = (owner == null) ? "%" : normalizeIdentifier (escape, PATTERNS, owner);
            // A null owner or procedure name becomes "%", and "%" also requests every parameter
            // column.
            String procSearchPattern = (procName == null) ? "%" : normalizeIdentifier (escape, PATTERNS, procName);
            this.resultSet = this.errorHandler.checkWarnings (getConnection ().getMetaData ().getProcedureColumns (qualifier, 
                                                    ownerSearchPattern , procSearchPattern, "%"));
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
    
    protected Mode getMode (short columnType)
    {
        switch (columnType) {
        case DatabaseMetaData.procedureColumnIn:
            return Mode.In;
        case DatabaseMetaData.procedureColumnOut:
            return Mode.Out;
        case DatabaseMetaData.procedureColumnInOut:
            return Mode.InOut;
            
            /* convert the unknown and return value to OUT */
        default:
            // Maps procedureColumnReturn, procedureColumnResult and procedureColumnUnknown to Out
            // as well.
            return Mode.Out;
        }
    }

    public void fetch (int requestedSize, ProcedureParamSet procedureParamSet) throws DDKException
    {
        if (this.resultSet == null) {
            return;
        }
        
		long startTime = System.nanoTime();
		logger.entering("JDBCDriver", "fetch procedureParamSet");
        try {
        	boolean hasNext = false;
            for (int i = 0; i < requestedSize && (hasNext = this.resultSet.next ()); i++) {
                this.errorHandler.checkWarnings (this.resultSet);
                // Rows are kept only when the owner and procedure name filters match, ignoring
                // case.
                if ((this.specifiedOwner == null || this.specifiedOwner.equalsIgnoreCase (this.resultSet.getString ("PROCEDURE_SCHEM"))) &&
                    (this.specifiedIdentifier == null || this.specifiedIdentifier.equalsIgnoreCase (this.resultSet.getString ("PROCEDURE_NAME")))) {
                    int jdbcType = this.resultSet.getShort ("DATA_TYPE");
                    String typeName = this.resultSet.getString ("TYPE_NAME");
                    long columnSize = this.resultSet.getLong ("PRECISION");
                    // wasNull refers to the PRECISION read just before; a NULL precision falls
                    // back to LENGTH.
                    if (this.resultSet.wasNull ()) {
                        columnSize = this.resultSet.getLong ("LENGTH");
                    }
                    DescriptionHolder description = new DescriptionHolder (jdbcType, typeName,
                                                SQLType.SQL_Unsupported, isTypeUnsigned (jdbcType, typeName), 
                                                columnSize, this.resultSet.getShort ("SCALE"));
                    normalizeDescription (description);
                    // A parameter counts as nullable only when the driver reports
                    // procedureNullable.
                    procedureParamSet.addItem (this.resultSet.getString ("COLUMN_NAME"), description.sqlType, getMode (this.resultSet.getShort ("COLUMN_TYPE")), 
                                                description.columnSize, description.displaySize, description.decimalDigits, 
                                                this.resultSet.getShort ("NULLABLE") == DatabaseMetaData.procedureNullable, 
                                                description.isUnsigned, (short)0, true, (short)0, this.resultSet.getString ("TYPE_NAME"));
                }
            }
            // The finished result set is closed and both filters cleared, ready for the next
            // catalog call.
            if (!hasNext) {
                this.resultSet.close ();
                this.resultSet = null;
                this.specifiedOwner = null;
                this.specifiedIdentifier = null;
            }
    		long endTime = System.nanoTime();
    		double diffTime = (double)(endTime - startTime)/1000000;
    		logger.info(JDBC_PERFORMACE_DATA_LOGGING +"Time Spent in fetch procedureParamSet is " + diffTime + " ms") ;
    		logger.exiting("JDBCDriver", "fetch procedureParamSet");
        } catch (SQLException e) {
            throw this.errorHandler.getErrors (e);
        }
    }
}
