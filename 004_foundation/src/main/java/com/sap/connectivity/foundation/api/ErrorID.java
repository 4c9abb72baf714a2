package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

/**
 * The ErrorID class contains constants that indicate specific exceptions.
 *
 */
public enum ErrorID
{
	/**
	 * Generic Module (value 0)
	 */
	MODULE_GENERIC("Module GENERIC"),

	/**
	 * Invalid value was specified for a field.
	 */
	E_BAD_VALUE("Bad Value for Field"),

	/**
	 * A field name was not recognized.
	 */
	E_UNKNOWN_ITEM("Unknown item"),

	/**
	 * An invalid datatype was specified.
	 */
	E_NONSUPPORTED_TYPE("Non supported datatype"),

	/**
	 * An empty path was specified.
	 */
	E_EMPTY_PATH("Empty path"),

	/**
	 * A bad path was detected.
	 */
	E_BAD_PATH("Bad path"),

	/**
	 * Feature declared but not yet implemented.
	 */
	E_NOT_IMPLEMENTED("Not yet implemented"),

	/**
	 * Missing or incorrect parameter tag
	 */
	E_BAD_PARAMETER_TAG("Bad parameter tag"),

	/**
	 * A CustomResultSet is badly defined.
	 */
	E_BAD_CUSTOMRESULTSET("CustomResultSet is badly defined"),

	/**
	 * An invalid C data type was specified.
	 */
	E_BAD_CTYPE("Bad C Type specified"),

	/**
	 * The local installation is either missing or incorrect.
	 */
	E_BAD_INSTALLATION("Bad Installation"),

	/**
	 * A buffer is null.
	 */
	E_CUSTOMBUFFER_NULL("Address of Custom Buffer is NULL"),

	/**
	 * A parameter or property is out of range.
	 */
	E_OUT_OF_RANGE("Out of range"),

	/**
	 * An invalid RDBMS was specified.
	 */
	E_BAD_RDBMS("Specified RDBMS is invalid"),

	/**
	 * The operation is not supported by the driver.
	 */
	E_DRIVER_NOT_CAPABLE("Driver not capable"),

	/**
	 * The toolbox manager is already instantiated.
	 */
	E_ALREADY_TOOLBOXMGR("ToolBoxManager already initialized"),

	/**
	 * The toolbox manager wasn't instantiated.
	 */
	E_NOT_TOOLBOXMGR("ToolBoxManager not yet initialized"),

	/**
	 * The required parameter was not found in the parameter set.
	 */
	E_EMPTY_PARAMETERSET("ParameterSet is empty"),

	/**
	 * The set of parameters is not compatible with the use of an underlying
	 * component.
	 */
	E_BAD_PARAMETERSET("Parameters are inconsistent"),

	/**
	 * An invalid operation was performed on a parameter buffer.
	 */
	E_BAD_PARAMBUFFER_NULL("Address of Parameters buffer is NULL"),

	/**
	 * A list of databases could not be retrieved.
	 */
	E_DATABASESET_FAILED("Unable to get Database list"),

	/**
	 * An unexpected exception occurred while running.
	 */
	E_UNEXPECTED_BEHAVIOR("Unexpected behavior"),

	/**
	 * An invalid network layer was specified.
	 */
	E_BAD_NETWORKLAYER("Specified network layer is invalid"),

	/**
	 * A list of network layers could not be retrieved.
	 */
	E_NLSET_FAILED("Unable to get Network Layer list"),

	/**
	 * The CORBA manager is already instantiated.
	 */
	E_ALREADY_CORBAMGR("CORBAManager already initialized"),

	/**
	 * The CORBA manager wasn't instantiated.
	 */
	E_NOT_CORBAMGR("CORBAManager not yet initialized"),

	/**
	 * The Unicode manager is already instantiated.
	 */
	E_ALREADY_UNICODEMGR("UnicodeManager already initialized"),

	/**
	 * The Unicode manager wasn't instantiated.
	 */
	E_NOT_UNICODEMGR("UnicodeManager not yet initialized"),

	/**
	 * The attempt to convert a UTF8 string failed.
	 */
	E_UTF8_CHARSET("Conversion from UTF8 to charset failed"),

	/**
	 * The attempt to convert a UCS2 string failed.
	 */
	E_UCS2_CHARSET("Conversion from UCS2 to charset failed"),

	/**
	 * The attempt to convert a UTF32 string failed.
	 */
	E_UTF32_CHARSET("Conversion from UTF32 to charset failed"),

	/**
	 * An attempt to convert a string to UTF-8 failed.
	 */
	E_CHARSET_UTF8("Conversion from charset to UTF8 failed"),

	/**
	 * An attempt to convert a string to UCS2 failed.
	 */
	E_CHARSET_UCS2("Conversion from charset to UCS2 failed"),

	/**
	 * An attempt to convert a string to UTF32 failed.
	 */
	E_CHARSET_UTF32("Conversion from charset to UTF32 failed"),

	/**
	 * An attempt to convert a UTF8 string failed.
	 */
	E_UTF8_UCS2("Conversion from UTF8 to UCS2 failed"),

	/**
	 * An attempt to convert a UCS2 string failed.
	 */
	E_UCS2_UTF8("Conversion from UCS2 to UTF8 failed"),

	/**
	 * A message from the RSS log.
	 */
	E_RSSLOG_MSG("RssLog message"),

	/**
	 *	Failed to retrieve connection descriptor

	 */
	E_DESCRIPT_FAILED("Unable to retrieve Connection Description"),

	/**
	 * An invalid parameter size was specified.
	 */
	E_BAD_PARAMETER_SIZE("Invalid parameter size"),

	/**
	 * A list network layer objects could not be retrieved.
	 */
	E_NLOBJECTSET_FAILED("Unable to get Network Layer Object list"),

	/**
	 * An error occurred while retrieving a Unicode convertor.
	 */
	E_INVALID_UNICODE_CVT("Invalid Unicode converter"),

	/**
	 * The proxy (connection) manager is already instantiated.
	 */
	E_ALREADY_PROXYMGR("ProxyManager already initialized"),

	/**
	 * The proxy (connection) manager wasn't instantiated.
	 */
	E_NOT_PROXYMGR("ProxyManager not yet initialized"),

	/**
	 *  The proxy (connection) caller is already instantiated.

	 */
	E_ALREADY_IPROXYCALLER("IProxyCaller already initialized"),

	/**
	 * The proxy (connection) caller wasn't instantiated.
	 */
	E_NOT_IPROXYCALLER("IProxyCaller not yet initialized"),

	/**
	 * A configuration XML file doesn't exist.
	 */
	E_XML_NOT_EXIST("XML file does not exist"),

	/**
	 * A configuration XML file could not be opened.
	 */
	E_XML_OPEN("XML file failed to open"),

	/**
	 * The content of a configuration XML file could not be read.
	 */
	E_XML_READ("Error on read of XML file"),

	/**
	 * A configuration XML file could not be parsed.
	 */
	E_XML_PARSING("Error in XML parsing"),

	/**
	 * A required item was not found in the XML stream.
	 */
	E_XML_CONN_NOITEM("Some required item in XML stream not found"),

	/**
	 * The locale cannot identified.
	 */
	E_NO_LOCALIZATION("Localization information not found"),

	/**
	 * The RSS manager has already been instanstiated.
	 */
	E_ALREADY_RSSMGR("RssManager already initialized"),

	/**
	 * The RSS manager has not been instanstiated.
	 */
	E_NOT_RSSMGR("RssManager not yet initialized"),

	/**
	 * The RSS reader could not be accessed.
	 */
	E_RSSREADER_ERROR("Error during RssReader access"),

	/**
	 * The connectivity type could not be identifed.
	 */
	E_CONNECTIVITYKIND_FAILED("Unable to get connectivity type"),

	/**
	 * The support level could not be identifed.
	 */
	E_SUPPORTKIND_FAILED("Unable to get support level"),

	/**
	 * The XML stream could not be written.
	 */
	E_XML_WRITE("Error on write of XML"),

	/**
	 * A read operation is not allowed.
	 */
	E_READ_NOT_ALLOWED("Read operation not allowed"),

	/**
	 * A write operation is not allowed.
	 */
	E_WRITE_NOT_ALLOWED("Write operation not allowed"),

	/**
	 * An unknown property was specified.
	 */
	E_UNKNOWN_PROPERTY("Unknown Property"),

	/**
	 * A property with the given name already exists.
	 */
	E_PROPERTY_EXIST("Property already exists"),

	/**
	 * A connection definition file doesn't exist.
	 */
	E_COD_NOT_EXIST("COD file does not exist"),

	/**
	 * A connection defintion file could not be parsed.
	 */
	E_CODXML_PARSING("Error parsing COD file"),

	/**
	 * The content of a connection defintion file could not be read.
	 */
	E_READ_COD_FAILED("Error on read of COD file"),

	/**
	 * A required parameter has not been defined.
	 */
	E_CON_DEF_VALIDATION("Error validating connection definition, missing required parameter"),

	/**
	 * The connection manager is already instantiated.
	 */
	E_ALREADY_CONNMGR("ConnectionManager already initialized"),

	/**
	 * The connection manager wasn't instantiated.
	 */
	E_NOT_CONNMGR("ConnectionManager not yet initialized"),

	/**
		 * The connection property could not be identified.
		 */
	E_INQUIRY_FAILED("Inquiry Failed"),

	/**
		 * The connect string or parameter string could not be built.
		 */
	E_BUILD_BOSTRINGS_FAILED("Building ConnectString/ParamString Failed"),

	/**
	 * An attempt was made to use a closed object.
	 */
	E_OBJECT_CLOSED("Closed object cannot be used"),

	/**
	 * The API function has not been implemented by the CS server.
	 */
	E_API_NOT_IMPLEMENTED("The requested API operation is not implemented by the CS server"),

	/**
	 * The API function is not supported.
	 */
	E_API_NOT_SUPPORTED("The requested API operation is not supported"),

	/**
	 * An unknown error occurred.
	 */
	E_UNKNOWN_ERROR("Unknown error"),

	/**
	 * The server certificate cannot be validated.
	 */
	E_CERTIFICATE_VALIDATION("Error validating Server Certificate"),

	/**
	 * Configuration Manager subsystem (value 256)
	 */
	MODULE_CONFIG("Module CONFIG", 256),
	
	/**
	 * The init manager is already instantiated.
	 */
	E_ALREADY_INITMGR("InitManager already initialized"),

	/**
	 * The init manager wasn't instantiated.
	 */
	E_NOT_INITMGR("InitManager not yet initialized"),

	/**
	 * The configuration manager is already instantiated.
	 */
	E_ALREADY_CONFIGMGR("ConfigManager already initialized"),

	/**
	 * The configuration manager wasn't instantiated.
	 */
	E_NOT_CONFIGMGR("ConfigManager not yet initialized"),

	/**
	 * The field name for a tree node is not correct
	 */
	E_BAD_FIELDNAME("Bad Field name for tree node"),
	
	/**
	 * An invalid middleware was detected.
	 */
	E_UNKNOWN_MIDDLEWARE("Unknown middleware"),

	/**
	 * An invalid native character set was detected.
	 */
	E_INVALID_NATIVE_CHARSET("Invalid native charset"),
	
	/**
	 * A configuration XML file doesn't exist.
	 */
	E_CFGXML_NOT_EXIST("CFG XML file does not exist"),

	/**
	 * A configuration XML file could not be opened.
	 */
	E_OPEN_CFGXML_FAILED("CFG XML failed to open"),

	/**
	 * The content of a configuration XML file could not be read.
	 */
	E_READ_CFGXML_FAILED("Error on read of CFG XML file"),

	/**
	 * A configuration XML file could not be parsed.
	 */
	E_CFGXML_PARSING("Error in CFG XML parsing"),

	/**
	 * An invalid platform was detected.
	 */
	E_UNKNOWN_PLATFORM("Unknown Operating System"),
	
	/**
	 * An invalid locale was detected.
	 */
	E_UNKNOWN_LOCALE("Unknown locale"),

	/**
	 * An invalid language was detected.
	 */
	E_UNKNOWN_LANGUAGE("Unknown language"),

	/**
	 * The trace manager is already instantiated.
	 */
	E_ALREADY_TRACEMGR("TraceManager already initialized"),

	/**
	 * The trace manager wasn't instantiated.
	 */
	E_NOT_TRACEMGR("TraceManager not yet initialized"),

	/**
	 * Creating the trace instance failed.
	 */
	E_TRACEMGR_IBO_FAILED("ibo_CoCreateInstance failed for ics_TraceXXX"),
	
	/**
	 * The driver manager is already instantiated.
	 */
	E_ALREADY_DRIVERMGR("DriverManager already initialized"),

	/**
	 * The driver manager wasn't instantiated.
	 */
	E_NOT_DRIVERMGR("DriverManager not yet initialized"),

	/**
	 * The driver manager failed to load native driver
	 */
	E_DBDRIVER_LOAD_FAILED("DBDriver failed to load"),

	/**
	 * The manager didn't find a valid native driver
	 */
	E_NO_DBDRIVER_LOADED("No DBDriver loaded"),


	/**
	 *The manager didn't correctly init native driver
	 */
	E_DBDRIVER_INIT_FAILED("DBDriver failed to init"),

	/**
	 * SBO File does not exist
	 */
	E_SBO_NOT_EXIST("SBO file does not exist"),

	/**
	 * SBO file could not be opened.
	 */
	E_OPEN_SBO_FAILED("SBO failed to open"),

	/**
	 * The content of a SBO file could not be read.
	 */
	E_READ_SBO_FAILED("Error on read of SBO file"),

	/**
	 * A SBO file could not be parsed.
	 */
	E_SBO_PARSING("Error in SBO parsing"),

	/**
	 * The pool Manager was already instantiated.
	 */
	E_ALREADY_POOLMGR("PoolManager already initialized"),

	/**
	 * The pool Manager wasn't instantiated.
	 */
	E_NOT_POOLMGR("PoolManager not yet initialized"),

	/**
	 * The timerset manager was already instantiated.
	 */
	E_ALREADY_TIMERSET("TimerSet already initialized"),

	/**
	 * The timerset manager wasn't instantiated.
	 */
	E_NOT_TIMERSET("TimerSet not yet initialized"),


	/**
	 * Creating the SSO instance failed.
	 */
	E_SSOMGR_IBO_FAILED("ibo_CoCreateInstance failed for ics_sso"),
	
	/**
	 * Core subsystem (value 512)
	 */
	MODULE_CSCORE("Module CORE", 512),

	/**
	 * The job manager is already instantiated.
	 */
	E_ALREADY_JOBMGR("JobManager already initialized"),

	/**
	 * The job manager wasn't instantiated.
	 */
	E_NOT_JOBMGR("JobManager not yet initialized"),

	/**
	 * The number of columns in a result set is incorrect.
	 */
	E_RESULTSET_BADINIT("ResultSet badly initialized (wrong number of columns)"),

	/**
	 * The extensions parameter is not defined
	 */
	E_EXTENSIONS_NOT_DEFINED("Parameter 'Extensions' is badly or not defined"),

	/**
	 * The domain name is not recognized.
	 */
	E_BAD_DOMAIN("Unknown Domain"),

	/**
	 * The SQL parameter file parameter is not defined.
	 */
	E_PRM_NOT_DEFINED("Parameter 'SQL Parameter File' is not defined"),

	/**
	 * The defined SQL parameter file does not exist
	 */
	E_PRM_NOT_EXIST("PRM file does not exist"),

	/**
	 * A defined SQL parameter file could not be opened.
	 */
	E_OPEN_PRM_FAILED("Fail to open PRM file"),

	/**
	 * The SQL parameter could not be read.
	 */
	E_READ_PRM_FAILED("Error on read of PRM file"),

	/**
	 * The SQL parameter could not be parsed.
	 */
	E_PRM_PARSING("Error on XML parsing of PRM file"),

	/**
	 * The strategies file parameter is not defined.
	 */
	E_STRATEGIES_NOT_DEFINED("Parameter 'Strategies File' is not defined"),

	/**
	 * The defined strategy file does not exist
	 */
	E_STRATEGIES_NOT_EXIST("Strategies file does not exist"),

	/**
	 * The defined strategy file could not be opened.
	 */
	E_OPEN_STRATEGIES_FAILED("Fail to open Strategies file"),

	/**
	 * The strategy file could not be read.
	 */
	E_READ_STRATEGIES_FAILED("Error on read of Strategies file"),

	/**
	 * The strategy file could not be parsed.
	 */
	E_STRATEGIES_PARSING("Error on XML parsing of strategies file"),

	/**
	 * The interface request could not instanstiate a Job.
	 */
	E_NO_JOB("Fail to create an instance of Job"),

	/**
	 * An attempt to destroy a Job subsystem instance failed.
	 */
	E_JOB_DESTRUCTOR("Fail to destroy an instance of Job"),

	/**
	 * An error occurred on the Ping API.
	 */
	E_PING_ERROR("Error on Ping"),

	/**
	 * An error occurred on the Fetch API.
	 */
	E_FETCH_ERROR("Error on Fetch"),

	/**
	 * An error occurred on the Describe API.
	 */
	E_DESCRIBE_ERROR("Error on Describe"),

	/**
	 * An error occurred on the Execute API.
	 */
	E_EXECUTE_ERROR("Error on Execute"),

	/**
	 * An error occurred on the Commit API.
	 */
	E_COMMIT_ERROR("Error on Commit"),

	/**
	 * An error occurred on the Rollback API.
	 */
	E_ROLLBACK_ERROR("Error on Rollback"),

	/**
	 * A Job method was called in the wrong sequence.
	 */
	E_BAD_SEQUENCE("Wrong Job method called"),

	/**
	 * An error occurred on the Properties API.
	 */
	E_PROPERTIES_ERROR("Error on Properties setting"),

	/**
	 * Message catalog parameter is not defined
	 */
	E_RSS_NOT_DEFINED("Parameter 'SQL External File' is not defined"),

	/**
	 * Message catalog file does not exist
	 */
	E_RSS_NOT_EXIST("RSS file does not exist"),

	/**
	 * An incorrect message table file was found.
	 */
	E_WRONG_RSS("It is not an RSS file"),

	/**
	 * An error occurred while reading a message table file.
	 */
	E_RSSFILE_ERROR("Error during RSS file access"),

	/**
	 * The message ID specified does not exist in a message table file.
	 */
	E_RSSID_NOT_FOUND("RssID not found"),

	/**
	 * The number of specified message table parameters is too large.
	 */
	E_RSS_TOO_MANY_ARGUMENTS("Too many arguments for RssID"),

	/**
	 * The number of specified message table parameters in too small.
	 */
	E_RSS_NOT_ENOUGH_ARGUMENTS("Not enough arguments for RssID"),

	/**
	 * The type of a message table parameter is not matching.
	 */
	E_RSS_WRONG_ARGUMENT("Wrong type for argument"),

	/**
	 * A commit or rollback is not allowed in AutoCommit mode.
	 */
	E_SEQ_AUTOCOMMIT("Commit or Rollback are not allowed in AutoCommit mode"),

	/**
	 * An error occurred on the Enumerate API.
	 */
	E_ENUMERATE_ERROR("Error on Enumerate"),

	/**
	 * A description file was not found.
	 */
	E_DESCRIPT_NOT_EXIST("Description file does not exist"),

	/**
	 * A defined description file could not be opened.
	 */
	E_OPEN_DESCRIPT_FAILED("Fail to open Description file"),

	/**
	 * A description file could not be read.
	 */
	E_READ_DESCRIPT_FAILED("Error on read of Description file"),

	/**
	 * Job object already in use.
	 */
	E_JOB_IN_USE("Job already in use"),

	/**
	 * An abort operation is in progress.
	 */
	E_ABORT_IN_PROGRESS("Abort in progress"),

	/**
	 * The instantiation of the dictionary interface failed.
	 */
	E_NO_DICTIONARY("Fail to create an instance of Dictionary"),

	/**
	 * An attempt to destroy a dictionary interface instance failed.
	 */
	E_DICTIONARY_DESTRUCTOR("Fail to destroy an instance of Dictionary"),

	/**
	 * An unrecoverable error occurred while specifying qualifiers.
	 */
	E_QUALIFIERS_ERROR("Error on Qualifiers"),

	/**
	 * An error occurred on the MetaData fetch API.
	 */
	E_FETCH_QUALIFIERS_ERROR("Error on Fetch Qualifiers"),

	/**
	 * An unrecoverable error occurred while specifying owners.
	 */
	E_OWNERS_ERROR("Error on Owners"),

	/**
	 * An error occurred on the MetaData fetch API.
	 */
	E_FETCH_OWNERS_ERROR("Error on Fetch Owners"),

	/**
	 * An unrecoverable error occurred while specifying tables.
	 */
	E_TABLES_ERROR("Error on Tables"),

	/**
	 * An error occurred on the MetaData fetch API.
	 */
	E_FETCH_TABLES_ERROR("Error on Fetch Tables"),

	/**
	 * An unrecoverable error occurred while specifying columns.
	 */
	E_COLUMNS_ERROR("Error on Columns"),

	/**
	 * An error occurred on the MetaData fetch API.
	 */
	E_FETCH_COLUMNS_ERROR("Error on Fetch Columns"),

	/**
	 * An unrecoverable error occurred while specifying procedures.
	 */
	E_PROCEDURES_ERROR("Error on Procedures"),

	/**
	 * An error occurred on the MetaData fetch API.
	 */
	E_FETCH_PROCEDURES_ERROR("Error on Fetch Procedures"),

	/**
	 * An unrecoverable error occurred while specifying procedure parameters.
	 */
	E_PROCEDUREPARAMS_ERROR("Error on ProcedureParams"),

	/**
	 * An error occurred on the MetaData fetch API.
	 */
	E_FETCH_PROCEDUREPARAMS_ERROR("Error on Fetch ProcedureParams"),

	/**
	 * An unrecoverable error occurred while specifying primary keys.
	 */
	E_PRIMARYKEY_ERROR("Error on PrimaryKey"),

	/**
	 * An unrecoverable error occurred while specifying foreign keys.
	 */
	E_FOREIGNKEYS_ERROR("Error on ForeignKeys"),

	/**
	 * An unrecoverable error occurred while specifying reference dependencies.
	 */
	E_REFDEPENDENCIES_ERROR("Error on ReferenceDependencies"),

	/**
	 * Dictionary qualifiers are not available.
	 */
	E_QUALIFIERS_NOT_AVAIL("Qualifiers are not available"),

	/**
	 * Dictionary owners are not available.
	 */
	E_OWNERS_NOT_AVAIL("Owners are not available"),

	/**
	 * An unrecoverable error occurred while specify the owner.
	 */
	E_CURRENTOWNER_ERROR("Error on Current Owner"),

	/**
	 * An unrecoverable error occurred while specify the qualifier.
	 */
	E_CURRENTQUALIFIER_ERROR("Error on Current Qualifier"),

	/**
	 * An operation was requested before initializing the interface object.
	 */
	E_NO_INIT_ICS("Interface Object not initialized"),

	/**
	 * The interface object has already been initialized.
	 */
	E_ALREADY_INIT_ICS("Interface Object already initialized"),

	/**
	 * The interface object could not be initialized.
	 */
	E_OBJ_INIT_FAILED("Initialization of Interface Object failed"),

	/**
	 * The requested interface was not found.
	 */
	E_BAD_INTERFACE("Interface requested not found"),

	/**
	 * An unrecoverable error occurred while processing the abort operation.
	 */
	E_ABORT_ERROR("Error on Abort"),

	/**
	 * An IBO instance could not be created.
	 */
	E_IBO_CREATION("Failed to create IBO instance"),

	/**
	 * An unrecoverable error occurred while specify the cube.
	 */
	E_CURRENTCUBE_ERROR("Error on Current Cube"),

	/**
	 * An unrecoverable error occurred while specify a dimension.
	 */
	E_DIMENSIONS_ERROR("Error on Dimensions"),

	/**
	 * An error occurred on the DataSet fetch API.
	 */
	E_FETCH_DIMENSIONS_ERROR("Error on Fetch Dimensions"),

	/**
	 * An unrecoverable error occurred while specify a hierarchy.
	 */
	E_HIERARCHIES_ERROR("Error on Hierarchies"),

	/**
	 * An error occurred on the DataSet fetch API.
	 */
	E_FETCH_HIERARCHIES_ERROR("Error on Fetch Hierarchies"),

	/**
	 * An unrecoverable error occurred while specify a level.
	 */
	E_LEVELS_ERROR("Error on Levels"),

	/**
	 * An error occurred on the DataSet fetch API.
	 */
	E_FETCH_LEVELS_ERROR("Error on Fetch Levels"),

	/**
	 * An unrecoverable error occurred while specify a measure.
	 */
	E_MEASURES_ERROR("Error on Measures"),

	/**
	 * An error occurred on the DataSet fetch API.
	 */
	E_FETCH_MEASURES_ERROR("Error on Fetch Measures"),

	/**
	 * An unrecoverable error occurred while specify an OLAP parameter.
	 */
	E_PARAMETERS_ERROR("Error on OLAP Parameters"),

	/**
	 * An error occurred on the DataSet fetch API.
	 */
	E_FETCH_PARAMETERS_ERROR("Error on Fetch OLAP Parameters"),

	/**
	 * Single Sign-On failed because the associated security context cannot be
	 * verified.
	 */
	E_SSO_FAILED_NO_SECCTXT("Single Sign-On failed because the associated security context cannot be verified. Please login on SAP BusinessObjects Enterprise and try again."),

	/**
	 * Single Sign-On failed because the associated session cannot be verified.
	 */
	E_SSO_FAILED_INVALID_TOKEN("Single Sign-On failed because the associated session cannot be verified. Please login on SAP BusinessObjects Enterprise and try again."),

	/**
	 * Single Sign-On failed in the CMS.
	 */
	E_SSO_GEN_FAILURE("Single Sign-On failed in the CMS. Please contact your system administrator for details."),

	/**
	 * The authentication provider associated with this logon session does not
	 * support inter-process Single Sign-On.
	 */
	E_SSO_NOT_SUPPORTED("The authentication provider associated with this logon session does not support inter-process Single Sign-On. Please contact your system administrator for details."),

	/**
	 * An unrecoverable error occurred while loading or running the JVM.
	 */
	E_JVM_UNKNOWN_ERROR("JVM unknown error"),

	/**
	 * An unrecoverable error occurred while intialiazing JVM.
	 */
	E_JVM_CREATION_FAILED("JVM creation failed"),

	/**
	 * An unrecoverable error occurred while attaching the current thread to JVM
	 * one.
	 */
	E_JVM_ATTACH_THREAD_ERROR("Error on Attach current thread to JVM"),

	/**
	 * An unrecoverable error occurred while detaching the current thread from
	 * JVM.
	 */
	E_JVM_DETACH_THREAD_ERROR("Error on Detach current thread from JVM"),

	/**
	 * An unrecoverable error occurred due to running out of available memory.
	 */
	E_JVM_NO_MEMORY("JVM out of memory"),

	/**
	 * An unrecoverable error occurred during Java execution.
	 */
	E_JVM_EXCEPTION("Java Exception"),

	/**
	 * A recognition error occurred while parsing a SQL query.
	 */
	E_SQLPARSER_RECOGNITION_ERROR("Syntax error in SQL query"),

	/**
	 * A validation error occurred while parsing a SQL query.
	 */
	E_SQLPARSER_VALIDATION_ERROR("Error on query validation"),

	/**
	 * An unrecoverable error occurred while running the SQL parser.
	 */
	E_SQLPARSER_RUNTIME_ERROR("SQL Parser runtime error"),

	/**
	 * DBDriver subsystem (value 768)
	 */
	MODULE_DBDRIVER("Module DBDRIVER", 768),

	/**
	 * An error was reported by the driver.
	 */
	E_DRIVER_MSG("Driver error"),

	/**
	 * An error occurred in the OpenConnectivity driver.
	 */
	E_OPEN_DRIVER("OpenConnectivity driver error"),

	/**
	 * The connection string format is not valid.
	 */
	E_BAD_CONNECT_STRING("Bad Connect String Format"),

	/**
	 * An invalid connection mode was detected.
	 */
	E_BAD_CONNECT_MODE("SQLDriverConnect mode is not supported"),

	/**
	 * A data conversion overflowed the integer data type.
	 */
	E_CONVERSION_OVERFLOW("Data conversion overflows integer data type"),

	/**
	 * An invalid OLE DB provider was specified.
	 */
	E_PROVIDER_CLSID_ERROR("OLE DB Provider CLSID not specified or erroneous"),

	/**
	 * An unknown error occurred while instantiating a provider.
	 */
	E_PROVIDER_INSTANCE_FAILED("Create instance of Provider failed"),

	/**
	 * An invalid isolation level was specified.
	 */
	E_BAD_ISOLATION("Could not set Isolation Level"),

	/**
	 * An error occurred while parsing a query specification.
	 */
	E_QUERYXML_PARSING("Error in Query Specification"),

	/**
	 * A required JDBC class name was not specified.
	 */
	E_JDBC_CLASS_NOT_SPECIFIED("SBO parameter \"JDBC Class\" not specified"),

	/**
	 * The Java specified class was not found
	 */
	E_CLASS_NOT_FOUND("Java Class not found in classpath"),

	/**
	 * The Java class could not be loaded.
	 */
	E_CLASS_LOAD_FAILED("Java Class fails to load"),

	/**
	 * The specified Java class could not be instantiated.
	 */
	E_CLASS_INSTANTIATION_FAILED("Java Class fails to instantiate"),

	/**
	 * A URL format was not specified.
	 */
	E_URL_FORMAT_NOT_SPECIFIED("SBO parameter \"URL Format\" not specified"),

	/**
	 * The JavaBean class was not specified
	 */
	E_JAVABEAN_CLASS_NOT_SPECIFIED("SBO parameter \"JavaBean Class\" not specified"),

	/**
	 * The JavaBean introspection failed.
	 */
	E_JAVABEAN_INTROSPECTION_FAILED("JavaBean introspection failed"),

	/**
	 * The action was aborted.
	 */
	E_ACTION_ABORTED("Action Aborted"),

	/**
	 * An unrecoverable error occurred on the Connection Profile request.
	 */
	E_CONNPROFILE_ERROR("Error on ConnectionProfile"),

	/**
	 * A connection could not be opened.
	 */
	E_CONNECT_ERROR("Error on Connect"),

	/**
	 * A connection could not be closed.
	 */
	E_DISCONNECT_ERROR("Error on Disconnect"),

	/**
	 * A statement could not be prepared.
	 */
	E_PREPARE_ERROR("Error on Prepare"),

	/**
	 * An error occurred while getting the number of result columns.
	 */
	E_NUMRESULTCOLS_ERROR("Error on NumResultCols"),

	/**
	 * An unrecoverable error occurred with column specifications.
	 */
	E_DESCRIBECOL_ERROR("Error on DescribeCol"),

	/**
	 * An unrecoverable error occurred while binding columns.
	 */
	E_BINDCOL_ERROR("Error on BindCol"),

	/**
	 * An unrecoverable error occurred while freeing a cursor.
	 */
	E_FREECURSOR_ERROR("Error on FreeCursor"),

	/**
	 * The attemp to bind a parameter failed.
	 */
	E_BINDPARAM_ERROR("Error on BindParam"),

	/**
	 * The attemp to unbind a parameter failed.
	 */
	E_UNBINDPARAM_ERROR("Error on UnBindParam"),

	/**
	 * The attemp to get the number of rows affected failed.
	 */
	E_ROWSAFFECTED_ERROR("Error on RowsAffected"),

	/**
	 * An unrecoverable error occurred while setting next result set.
	 */
	E_NEXTRESULTSET_ERROR("Error on NextResultSet"),

	/**
	 * An unrecoverable error occurred while setting the cost estimate.
	 */
	E_COSTESTIMATE_ERROR("Error on CostEstimate"),

	/**
	 * An unrecoverable error occurred while requesting a datasource list.
	 */
	E_DATASOURCELIST_ERROR("Error on DataSourceList"),

	/**
	 * An unrecoverable error occurred during the request for the specified
	 * connection property.
	 */
	E_INQUIRY_ERROR("Error on Inquiry"),
	
	/**
	 * Distribution Module (value 1024)
	 */
	MODULE_DISTRIBUTION("Module DISTRIBUTION", 1024),

	/**
	 * An unrecoverable error occurred while initializing CORBA.
	 */
	E_CORBA_INIT_FAILED("CORBA Initialization failed"),

	/**
	 * An unrecoverable error occurred while terminating CORBA.
	 */
	E_CORBA_FINALIZATION_FAILED("CORBA Finalization failed"),

	/**
	 * Binding to the network layer object failed.
	 */
	E_NO_NETWORKLAYER("Unable to bind to NetworkLayer object"),

	/**
	 * A bridge was not able to access the InfoStore.
	 */
	E_NO_INFOSTORE("Unable to connect to the InfoStore"),

	/**
	 * An error occurred during a request to the InfoStore.
	 */
	E_ERROR_INFOSTORE("Error on request to the InfoStore"),

	/**
	 * A list of aliases for a network layer could not be created.
	 */
	E_NO_ALIASES("Unable to retrieve network layer aliases"),

	/**
	 * A bridge was not able to obtain a list of supported local format.
	 */
	E_NO_LOCALES("Unable to retrieve locales"),

	/**
	 * Binding to the configuration object failed.
	 */
	E_NO_CONFIGURATION("Unable to bind to Configuration object"),

	/**
	 * A required session identifier is missing.
	 */
	E_NO_SESSIONID("Session ID was not specified"),

	/**
	 * A bridge was not able to obtain the data source configuration.
	 */
	E_NO_DATASOURCECONFIG("Unable to retrieve the datasource configuration"),

	/**
	 * The requested function is not available.
	 */
	E_FUNCTION_NOT_AVAIL("Requested function not available"),

	/**
	 * The URL for accessing the communication bridge has not been set.
	 */
	E_URL_NOT_SET("URL to bridge not set"),

	/**
	 * The URL for accessing the communication bridge has already been set.
	 */
	E_URL_ALREADY_SET("URL to bridge already set"),

	/**
	 * The attempt to initialize an HTTP connection failed.
	 */
	E_HTTP_INIT_FAILED("HTTP initialization failed"),

	/**
	 * The creation of a proxy to communicate via HTTP failed.
	 */
	E_HTTP_PROXY_FAILED("HTTP Proxy creation failed"),

	/**
	 * WSTK initialization failed
	 */
	E_WSTK_INIT_FAILED("WSTK initialization failed"),

	/**
	 * The creation of a proxy to communicate WSTK failed.
	 */
	E_WSTK_PROXY_FAILED("WSTK Proxy creation failed"),
	
	/**
	 * The connection to the repository could not be established.
	 */
	E_REPOSITORY_ERROR("Unable to connect to the repository"),

	/**
	 * An invalid connection definition URI was passed to the
	 * repository.
	 */
	E_CONNECTDEF_URI_ERROR("Invalid connection definition URI"),

	/**
	 * A connection definition with a given name could not
	 * be found in the repository.
	 */
	E_CONNECTDEF_NOT_FOUND("Connection definition not found in the repository"),

	/**
	 * An error occurred while reading a connection definition
	 * from the repository.
	 */
	E_CONNECTDEF_READ_ERROR("Unable to read the connection definition");
	

	// -- private members
	// ------------------------------------------------------------------------
	private static int nextValue = 0;

	/**
	 * Hands out the current counter and advances it, so a constant declared without an explicit
	 * value gets the value of the previous constant plus one. This runs from the constructors. It
	 * relies on the static counter starting at its default of 0, because the field initializer
	 * `nextValue = 0` only runs after every constant has already been built.
	 */
	private int nextValue() {
		return nextValue++;
	}
	/**
	 * Restarts the counter at an explicit module base. For example, MODULE_CONFIG gets 256,
	 * E_ALREADY_INITMGR gets 257 and E_NOT_INITMGR gets 258. Nothing checks that a block stays
	 * below the next base. If a block grew past it, two constants would share a value.
	 */
	private int nextValue(int v) {
		nextValue = v;
		return nextValue++;
	}
	
	/**
	 * Label used by toString(); every shown constant sets it to a non-null text.
	 */
	private String label = null;
	/**
	 * Numeric code for this constant. It depends purely on declaration order within its module
	 * block. Inserting or removing a constant shifts the value of every later constant up to the
	 * next module base, so codes already exchanged elsewhere would no longer match. New constants
	 * are best appended at the end of a block.
	 */
	private int value = 0;

	// -- constructors
	// -------------------------------------------------------------------------
	private ErrorID(String label) {
		// The label must be stored before the value, although neither depends on the other. The
		// value is taken from the shared counter, so it follows the declaration order of the
		// constants.
		this.label = label;
		// Enum constructors may not read a non-constant static field directly. Going through an
		// instance method is what lets the shared counter be used here. For example,
		// MODULE_GENERIC gets 0, E_BAD_VALUE gets 1 and E_UNKNOWN_ITEM gets 2.
		this.value = nextValue();
	}

	/**
	 * Used only for the MODULE_* markers. It sets the module base, and later constants continue
	 * counting from there: 0, 256, 512, 768 and 1024.
	 */
	private ErrorID(String label, int value) {
		this.label = label;
		// The counter is now one past the given value, so the next plain constant gets value + 1.
		// For example, E_JOB_IN_USE and its neighbours in the 512 block follow on from
		// MODULE_CSCORE.
		this.value = nextValue(value);
	}
	
	// -- public methods
	// ------------------------------------------------------------------------	
	@Override
	public String toString() {
		// Returns the human-readable message rather than the constant name. Code that needs the
		// name should call name(), not toString().
		return (label == null) ? super.toString() : label;
	}
	
	/**
	 * Numeric code, as distinct from ordinal(). Past the first module the two differ, because each
	 * MODULE_* marker jumps ahead to its base.
	 */
	public int value() { return value; }

	/**
	 * This overloads the generated valueOf(String) and looks a constant up by numeric code, not by
	 * name. It is a linear scan in declaration order. If two constants ever shared a value, the
	 * one declared first would win.
	 */
	public static ErrorID valueOf(int value) {
		EnumSet<ErrorID> set = EnumSet.allOf( ErrorID.class);
		for (ErrorID e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		// An unknown code is never mapped to a default. The caller gets an
		// IllegalArgumentException naming the code and the enum class.
		throw new IllegalArgumentException( value + " (" + ErrorID.class.toString() + ")");
	}

}
