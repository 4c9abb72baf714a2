package com.sap.connectivity.cs.remoting.server.helpers;

import com.businessobjects.connectionserver.ConnectionServer;
import com.businessobjects.connectionserver.DataBase;
import com.businessobjects.connectionserver.DataBaseSet;
import com.businessobjects.connectionserver.Environment;
import com.businessobjects.connectionserver.NetworkLayer;
import com.businessobjects.connectionserver.NetworkLayerSet;
import com.crystaldecisions.celib.properties.PropertyArrayHelper;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.IProperties;
import com.sap.connectivity.cs.interfaces.Configuration;
import com.sap.connectivity.cs.interfaces.ConnectionPoolAdmin;
import com.sap.connectivity.cs.interfaces.DriverStatus;
import com.sap.connectivity.cs.interfaces.InitMode;
import com.sap.connectivity.cs.interfaces.JAVAConfiguration;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;
import com.sap.connectivity.cs.remoting.bip.CsInfoStore;
import com.sap.connectivity.cs.remoting.bip.InfoStoreFacade;
import com.sap.connectivity.cs.tools.Platform;
import com.sap.connectivity.cs.tools.PropertyUtils;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * This class holds the CS Server instance initialization  
 */
public final class ServerSingleton
{
    /**
     * The ConnectionServer instance
     */
    private final Object connectionServer;

    /**
     * The list of the provided network layer names
     */
    private final Set<String> networkLayerNames;

    /**
     * The name of the CS process
     */
    private final String serverName;

    /**
     * The PID of the CS process
     */
    private final int serverPID;

    /**
     * The name of the machine where it is running
     */
    private final String hostName;

    /**
     * The version of the CS API.
     */
    private final short APIVersion;

    /**
     * Transient object monitor
     */
    private final TransientObjectMonitor objMonitor;

    /**
     * User's preferred HTTP chunk size in bytes
     */
    private int httpChunkSize = 0;

    /**
     * The Logger for this class
     */
    private static final Logger LOGGER = LogManager.getLogger("Remoting");
    
    /**
     * this lastHealthUpdate in milliseconds
     */
    private static long lastHealthUpdate = 0;

    /**
     * Properties merged into the ConnectionServer initialization properties.
     * This is a static field because is set and used before the singleton instance is created.
     */
    private static Properties bootstrapProperties = new Properties();
    
    /**
     * Counters for CORBA and HTTP jobs; each is created once in the constructor and never
     * replaced, so callers may cache the returned reference.
     */
    private final JobCounter corbaJobCounter;
    private final JobCounter httpJobCounter;


    /**
     *  An inner class that builds our Singleton instance lazily on class init 
     */
    private static class LazyHolder
    {
        /**
         * Initialization-on-demand holder: the JVM runs this static block once, on first access to
         * LazyHolder, and class initialization is thread safe, so no explicit locking is needed.
         */
        private static final ServerSingleton instance;
        static
        {
            // If the constructor throws, LazyHolder fails to initialize and every later access
            // gets NoClassDefFoundError, not a retry.
            instance = new ServerSingleton();
        }
    }

    /**
     * Get the Environment Interface of the ConnectionServer 
     */
    public static Environment getCSEnvironment()
    {
        // The same connectionServer object is cast to Environment, Configuration and
        // ConnectionPoolAdmin, so the implementation returned by ConnectionServer.getInstance must
        // implement all three.
        return (Environment) LazyHolder.instance.connectionServer;
    }
    
    /**
     * Get the Configuration Interface of the ConnectionServer 
     */
    public static Configuration getCSConfiguration()
    {
        return (Configuration) LazyHolder.instance.connectionServer;
    }

    /**
     * Get the list of the provided network layer names
     */
    public static Set<String> getNetworkLayerNames()
    {
        return LazyHolder.instance.networkLayerNames;
    }

    /**
     * Get the name of this CS process
     */
    public static String getServerName()
    {
        return LazyHolder.instance.serverName;
    }

    /**
     * Get the machine that hosts the CS
     */
    public static String getHostName()
    {
        return LazyHolder.instance.hostName;
    }

    /**
     * Get the PID of CS
     */
    public static int getServerPID()
    {
        return LazyHolder.instance.serverPID;
    }

    /**
     * Get the version of the CS API
     */
    public static short getAPIVersion()
    {
        return LazyHolder.instance.APIVersion;
    }

    /**
     * Get the ConnectionPoolAdmin Interface of the ConnectionServer 
     */
    public static ConnectionPoolAdmin getConnectionPoolAdmin()
    {
        return (ConnectionPoolAdmin) LazyHolder.instance.connectionServer;
    }

    /**
     * Get the related Transient object monitor
     */
    public static TransientObjectMonitor getObjectMonitor()
    {
        return LazyHolder.instance.objMonitor;
    }

    /**
     * Get User's preferred HTTP chunk size in bytes
     */
    public static int getHTTPChunkSize()
    {
        return LazyHolder.instance.httpChunkSize;
    }

    /**
     * Set User's preferred HTTP chunk size in bytes
     */
    public static void setHTTPChunkSize(int httpChunkSize)
    {
        // Plain write with no synchronization or volatile, so other threads are not guaranteed to
        // see the new value at once.
        LazyHolder.instance.httpChunkSize = httpChunkSize;
    }

    /**
     * Set the properties used when initializing the ConnectionServer
     */
    public static void setBootstrapProperties(Properties properties)
    {
        // Has effect only if called before the first getter triggers LazyHolder; the constructor
        // reads this field once and later changes are ignored.
        ServerSingleton.bootstrapProperties = properties;
    }

    /**
     * Shut down the ConnectionServer
     */
    public static void closeCS()
    {
        // Calls the static ConnectionServer.close directly and does not go through the singleton,
        // so it does not force initialization.
        ConnectionServer.close();
    }
    
    public static JobCounter getCORBAJobCounter()
    {
        return LazyHolder.instance.corbaJobCounter;
    }
    
    public static JobCounter getHTTPJobCounter()
    {
        return LazyHolder.instance.httpJobCounter;
    }

    /**
     * Get the info for the current CS
     */
    private ServerSingleton()
    {
        try
        {
            // properties
            Properties serverProps = new Properties();
            // The init mode is set before the bootstrap properties are merged in, so a bootstrap
            // entry with the same key may override it.
            serverProps.setProperty("businessobjects.connectivity.initmode", InitMode.Server.toString());

            // add the internally built properties
            PropertyUtils.update(serverProps, ServerSingleton.bootstrapProperties);

            // initialize
            this.connectionServer = ConnectionServer.getInstance(ConnectionServer.ImplementationID.csJAVA, serverProps);

            // Logged only after getInstance returns, so the message means initialization
            // succeeded.
            LOGGER.info("[CS] ConnectionServer is now initialized");

            // basic info
            this.networkLayerNames = ServerSingleton.initNetworkLayerNames((Environment) this.connectionServer);
            
            // Guarded so the full system property dump is built only when DEBUG tracing is on.
            if (LOGGER.wouldTrace(TraceLevel.DEBUG))
            {
                LOGGER.debug("[CS] System Properties:\n" + formatSystemProperties());
            }
        }
        catch (CSException e)
        {
            // Translate CSException unchecked exception to be used as the constructor exception
            throw new UnsupportedOperationException(e);
        }

        // These run outside the try, so their failures (NumberFormatException from the PID,
        // IllegalArgumentException from the API version) propagate unwrapped.
        this.serverPID = evalServerPID();
        this.serverName = evalServerName();
        this.hostName = Platform.getHostName();
        this.APIVersion = evalAPIVersion();
        this.objMonitor = new TransientObjectMonitor();
        
        this.corbaJobCounter = new JobCounter();
        this.httpJobCounter = new JobCounter();
    }

    /**
     * Get all local Network Layers which have at least one loaded Datasource  
     */
    private static Set<String> initNetworkLayerNames(Environment csEnv) throws CSException
    {
        // A layer is listed once, when at least one of its data sources has a Loaded driver;
        // layers with no loaded driver are left out.
        Set<String> nlNames = new HashSet<String>();

        JAVAConfiguration javaCfg = (JAVAConfiguration) csEnv;

        NetworkLayerSet nlSet = csEnv.NetworkLayers();

        Iterator<NetworkLayer> nlIter = nlSet.iterator();
        while (nlIter.hasNext())
        {
            NetworkLayer nl = nlIter.next();

            String nlName = nl.InternalName();

            DataBaseSet dbSet = csEnv.DataBases(nl);
            Iterator<DataBase> dbIter = dbSet.iterator();
            while (dbIter.hasNext())
            {
                DataBase db = dbIter.next();

                DriverStatus driverStatus = (DriverStatus)javaCfg.getDriverConfiguration(nl.InternalName(), db.Name()).getObject("Status");
                if (driverStatus == DriverStatus.Loaded)
                {
                    nlNames.add(nlName);
                    // One loaded driver is enough to include the layer, so the rest of its data
                    // sources are skipped.
                    break;
                }
            }
        }

        return nlNames;
    }

    /**
     * Read the server name from the System properties
     */
    private static String evalServerName()
    {
        return System.getProperty("businessobjects.name");
    }

    /**
     * Read the System properties
     */
    private static String formatSystemProperties()
    {
        StringBuffer str = new StringBuffer();
        final Properties p = System.getProperties();
        final Enumeration<?> keys = p.keys();

        while (keys.hasMoreElements())
        {
            // The cast assumes every system property key is a String; a non-String key would throw
            // ClassCastException.
            final String key = (String) keys.nextElement();
            str.append(key);
            str.append("=");
            str.append((String) p.get(key));
            str.append("\n");
        }

        return str.toString();
    }

    /**
     * Read the server PID from the System properties
     */
    private static int evalServerPID()
    {
        String pid = System.getProperty("businessobjects.pid");

        // A missing or empty pid property gives 0; a non-numeric value throws
        // NumberFormatException.
        if (pid == null || pid.length() == 0)
        {
            return 0;
        }

        return Integer.parseInt(pid);
    }

    /**
     * Get the version of the CS API
     */
    private static short evalAPIVersion()
    {
        try
        {
            // get the version
            Properties csProperties = new Properties();
            // getResource returns null if the file is absent, so openStream throws; the catch
            // below turns that into E_BAD_INSTALLATION.
            URL url = ServerSingleton.class.getClassLoader().getResource("META-INF/BusinessObjects.properties/cs.properties");
            InputStream in = url.openStream();
            csProperties.load(in);

            String v = csProperties.getProperty("ApiVersion", null);
            // A missing ApiVersion entry gives 0; a value outside the short range fails parsing
            // and is reported as a bad installation.
            return v == null ? 0 : Short.parseShort(v);
        }
        catch (Throwable e)
        {
            // Catches Throwable, so any failure while reading or parsing the resource is reported
            // as a bad installation with the resource path.
            throw new IllegalArgumentException(ErrorID.E_BAD_INSTALLATION.toString() + " : " + "META-INF/BusinessObjects.properties/cs.properties", e);
        }
    }

    /**
     * Set/Initialize the server related object information  
     * - evaluate all network layers and update SI_NETWORK_LAYERS 
     * - update Server process PID
     */
    public synchronized static void setServerObjectProperties(IEnterpriseSession session)
        throws CSException, SDKException
    {
        LOGGER.info("[CS] Updating server properties...");
        
        try
        {
            // get server object
            IInfoObjects serverCollection = InfoStoreFacade.findConnectionServer(session, getServerName());
            // Takes the first match only; an empty result makes get(0) fail instead of raising
            // SDKException.
            IInfoObject serverObject = (IInfoObject) serverCollection.get(0);

            // update properties
            IProperties props = serverObject.properties();

            // Clear network layer, PID and health properties because they will be set again
            props.removeLocal("SI_NETWORK_LAYERS");
            // The old values are removed before they are added again, so repeated calls replace
            // the values instead of adding copies.
            props.removeLocal("SI_PROCESS_ID");
            props.removeLocal("SI_SERVER_HEALTH");

            // Set Server PID to the SI_PROCESS_ID property
            props.add("SI_PROCESS_ID", getServerPID(), 536870912);
            //Set health to its full capacity of 10000.
            props.add("SI_SERVER_HEALTH", 10000, 536870912);
            
            // Evaluate and set active network layers information
            IProperties nlProps = props.addProperties("SI_NETWORK_LAYERS");
            // The network layer array uses SI_TOTAL as its count property, so entries are appended
            // through nlBag and not added to nlProps directly.
            PropertyArrayHelper nlBag = new PropertyArrayHelper((PropertyBag) nlProps, PropertyIDs.SI_TOTAL);

            JAVAConfiguration javaCfg = (JAVAConfiguration) getCSEnvironment();

            NetworkLayerSet nlSet = getCSEnvironment().NetworkLayers();
            Iterator<NetworkLayer> i = nlSet.iterator();
            while (i.hasNext())
            {
                NetworkLayer nl = i.next();

                String nlName = nl.InternalName();

                boolean hasLoadedDrivers = false;

                DataBaseSet dbSet = getCSEnvironment().DataBases(nl);
                Iterator<DataBase> j = dbSet.iterator();
                while (j.hasNext())
                {
                    DataBase db = j.next();

                    DriverStatus driverStatus = (DriverStatus)javaCfg.getDriverConfiguration(nl.InternalName(), db.Name()).getObject("Status");
                    
                    if (driverStatus == DriverStatus.Loaded)
                    {
                        // One entry for each loaded data source, in the form layer plus database,
                        // from formatNLProperty.
                        nlBag.add(CsInfoStore.formatNLProperty(nlName, db.Name()));

                        hasLoadedDrivers = true;
                    }

                    // This logs every data source, loaded or not, with its driver status.
                    if (LOGGER.wouldTrace(TraceLevel.INFO))
                    {
                        LOGGER.info(String.format("[CS] Local Datasource: [%s][%s] - %s", nl.InternalName(), db.Name(), driverStatus.toString()));
                    }
                }

                if (hasLoadedDrivers)
                {
                    // The layer-only entry is added after its data source entries and only when at
                    // least one driver is Loaded, the same rule as initNetworkLayerNames.
                    nlBag.add(CsInfoStore.formatNLProperty(nlName));
                }
            }

            // write
            InfoStoreFacade.getInfoStore(session).commit(serverCollection);
        }
        catch (SDKException e)
        {
            LOGGER.throwing("[CS] SDKException raised while updating the server properties", e);
            
            throw e;
        }
    }

    /**
     * Call this function to update the CMS server health to the dedicated property unconditionally.
     * @param session : The IEnterpriseSession for the Admin user.
     */
    public synchronized static void updateHealthProperty(IEnterpriseSession session)
    {
    	// A forced update skips the 10 second rate limit.
    	updateHealthProperty(session, true);
    }
    
    /**
     * Update the server health property; unless forced, only if 10secs. have passed since the last update.
     */
    public synchronized static void updateHealthProperty(IEnterpriseSession session, final boolean forceUpdate)
    {
    	// lastHealthUpdate is static and is read and written only inside these synchronized static
    	// methods, so the throttle is shared by all callers. Example: a call 9 s after the last
    	// update does nothing unless forced.
    	if( forceUpdate || (System.currentTimeMillis() - lastHealthUpdate) > 10000 )	// 10secs.
    	{
    		// The timestamp is set before the commit, so a failed commit still delays the next
    		// unforced attempt by 10 s.
    		lastHealthUpdate = System.currentTimeMillis();
    		
        	try
        	{
    	        // get server object
    	        IInfoObjects serverCollection = InfoStoreFacade.findConnectionServer(session, getServerName());
    	        IInfoObject serverObject = (IInfoObject) serverCollection.get(0);
    	
    	        // update properties
    	        IProperties props = serverObject.properties();
                // Only the health property is replaced; the PID and network layers set by
                // setServerObjectProperties are kept.
                props.removeLocal("SI_SERVER_HEALTH");
            
                // Set health to the evaluated value
                props.add("SI_SERVER_HEALTH", (int) evaluateServerHealth(), 536870912);
	
                // write
            	InfoStoreFacade.getInfoStore(session).commit(serverCollection);
        	}
        	catch(SDKException e)
        	{
                // The error is logged and not rethrown, so a failed health update does not reach
                // the caller.
                LOGGER.throwing("[CS] SDKException raised while updating the server health", e);
        	}	
    	}
    }
   
    /**
     * It guesses the current server health based on the current/max memory usage.
     * It will return values between 0 and 10000 representing 0% and 100%
     */
    private static long evaluateServerHealth() 
    {
        LOGGER.debug("[CS] evaluating the server health..."); 
        
        // The scale is 0 to 10000 for 0% to 100% free heap, measured against the max heap.
        long health = 0;
    	
    	Runtime runtime = Runtime.getRuntime();
    	long currentSize = runtime.totalMemory() - runtime.freeMemory();
    	long maxSize = runtime.maxMemory();
    	
    	// Needs a positive used size and a max at least as large as it; otherwise the result could
    	// be negative or meaningless.
    	if( currentSize > 0 && maxSize >= currentSize)
    	{
    		long available = maxSize - currentSize;
    		double ratio = ((double)available)/maxSize; 
    		// Example: max=1000 MB, used=250 MB gives ratio 0.75 and health 7500.
    		health = (long) (10000.0 * ratio);
    		
    		if (LOGGER.wouldTrace(TraceLevel.DEBUG))
    		{
    			LOGGER.debug(String.format("[CS] Memory information: current=%d , max=%d", currentSize, maxSize)); 
    		    LOGGER.debug(String.format("[CS] Health=%d", health));
    		}
    	}
    	else
    	{
    		// If evaluation fails, full health is reported and not 0.
    		health = 10000;
    		
    		LOGGER.warning("[CS] The server health evaluation failed. This CS Server is going report a max HEALTH value."); 
    	}
    	
    	return health;
    }
}
