package com.sap.connectivity.cis.impl;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.sap.connectivity.cis.api.CISException;
import com.sap.connectivity.cis.api.CISException.CISPluginException;
import com.sap.connectivity.cis.api.CISException.CISReadException;
import com.sap.connectivity.cis.api.CISException.CISRuntimeException;
import com.sap.connectivity.cis.api.CISException.CISWriteException;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.tracelog.TraceLog;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements the {@link ConnectionManager} interface based on the
 * implementation of the CCIS.DataConnection plugin. All data connections are
 * found under one or more root folders. This class hides this structure
 * details from the developer. A {@link #getDefaultFolder()} provides access to
 * the default data connection root folder. However the folder in use can be
 * changed at will. At any moment the connections associated to the current
 * folder or any other will be directly accessible through this manager.
 *
 */
public class DefaultConnectionManager implements ConnectionManager
{
	/**
	 * SESSION_TOKEN logs on anew and owns the session; SERIALIZED_SESSION reuses one and never
	 * logs it off.
	 */
	public enum SessionInfoType
	{
		SESSION_TOKEN, SERIALIZED_SESSION;
	}

	private final BOESession session;
	private IPluginInfo dataConnectionPlugin = null;
	private int defaultFolderID = 0;
	private int currentFolderID = 0;

	public DefaultConnectionManager(String username, String password, String server, String authentication)
			throws CISException
	{
		session = new BOESession(username, password, server, authentication);
		initialize();
	}
	/**
	 * Constructs a new connection manager based on an existing CMS session
	 * token or serialized session.
	 * @param sessionInfo the session info
	 * @param sessionType indicates how to interpret the sessionInfo
	 * parameter
	 * @throws CISException if something goes wrong during the initialization
	 * of the manager
	 */
	public DefaultConnectionManager(String sessionInfo, SessionInfoType sessionType)
			throws CISException
	{
		// Any type other than SERIALIZED_SESSION, including null, is treated as a logon token.
		session = new BOESession(sessionInfo, sessionType != SessionInfoType.SERIALIZED_SESSION);
		initialize();
	}

	/**
	 * Intializes the manager:
	 * 1) Gets the CCIS.DataConnection plug-in object
	 * 2) Identifies the default root folder
	 * 3) Identifies the default current folder
	 * @throws CISRuntimeException if anything goes wrong
	 */
	private void initialize()
			throws CISException
	{
		try
		{
			// Capture the CCIS.DataConnection plugin
			dataConnectionPlugin = session.getPluginManager().getPluginInfo("CCIS.DataConnection");
			// Identify the current data connection root folder
			defaultFolderID = findDefaultFolderUID();
			// The current folder starts at the default and is changed only by setCurrentFolder.
			currentFolderID = defaultFolderID;
		}
		catch (SDKException e)
		{
			throw new CISRuntimeException(e);
		}
	}

	@Override
	public boolean isClosed()
	{
		return !session.isLoggedOn();
	}

	@Override
	public synchronized void close()
	{
		// For attached sessions logoff does nothing, so the manager never reports closed.
		if (!isClosed())
		{
			// Log off from the BOE session
			session.logoff();
		}
	}

	@Override
	public int getDefaultFolder()
	{
		return defaultFolderID;
	}

	@Override
	public int getCurrentFolder()
	{
		return currentFolderID;
	}

	@Override
	public void setCurrentFolder(int UID)
	{
		// Only negative values are rejected; the folder's existence is not checked until a query
		// uses it.
		if (UID < 0)
			throw new IllegalArgumentException();

		currentFolderID = UID;
	}

	@Override
	public int add(String name, String description, Connection connection)
			throws CISException
	{
		return add(currentFolderID, name, description, connection);
	}

	@Override
	public int add(int folderUID, String name, String description, Connection connection)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (folderUID < 0)
			throw new IllegalArgumentException();

		// Preparation and commit are split so SDK failures map to plugin errors before persistence
		// and write errors during it.
		IDataConnection dataConnection = null;
		IInfoObjects connections = null;

		try
		{
			// Create a new collection of InfoObjects
			connections = session.getInfoStore().newInfoObjectCollection();
			// Add a DataConnection object orn it
			dataConnection = (IDataConnection) connections.add("CCIS.DataConnection");
			// Set the properties on the object
			dataConnection.setConnection(connection);
			dataConnection.setTitle(name);
			dataConnection.setDescription(description);
			// The folder UID is not validated against CMS; a bad parent surfaces as a write
			// exception on commit.
			dataConnection.setParentID(folderUID);
		}
		catch (SDKException e)
		{
			// If we failed at this point, this has nothing to do with persistence
			throw new CISPluginException(e);
		}

		try
		{
			// Persist the object
			session.getInfoStore().commit(connections);
			// Return the CMS ID
			return dataConnection.getID();
		}
		catch (SDKException e)
		{
			throw new CISWriteException(e);
		}
	}

	/**
	 * Updates an existing connection identified by its UID. If the
	 * connection is read-only, an exception will occur while committing
	 * the changes.
	 * If updateDescription is false the description is ignored and null can
	 * be passed; otherwise it is treated as an update for the object description
	 * @param UID identifies the connection to update
	 * @param name the name of the connection
	 * @param description the description of the connection
	 * @param connection the updated connection
	 * @return true if a connection was updated;
	 * false otherwise, i.e. if a connection with given UID was not found
	 * @throws  CISException if the update fails for whatever reason
	 */
	private boolean update(int UID, String name, String description, Connection connection,
			boolean updateDescription)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (UID < 0)
			throw new IllegalArgumentException();

		IDataConnection dataConnection = null;

		try
		{
			dataConnection = findDataConnectionObject(UID);
			if (dataConnection == null)
				return false;
			
			// Set the properties on the object
			dataConnection.setConnection(connection);
			dataConnection.setTitle(name);
			// Lets the three-argument update keep the stored description rather than overwrite it
			// with null.
			if (updateDescription)
			{
				dataConnection.setDescription(description);
			}
		}
		catch (SDKException e)
		{
			throw new CISPluginException(e);
		}

		try
		{
			// Save the changes
			dataConnection.save();
			// Return true
			return true;
		}
		catch (SDKException e)
		{
			throw new CISWriteException(e);
		}
	}

	@Override
	public boolean update(int UID, String name, Connection connection)
			throws CISException
	{
		return update(UID, name, null, connection, false);
	}

	@Override
	public boolean update(int UID, String name, String description, Connection connection)
			throws CISException
	{
		return update(UID, name, description, connection, true);
	}

	@Override
	public boolean remove(int UID)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (UID < 0)
			throw new IllegalArgumentException();

		try
		{
			// Find the connection...
			IDataConnection dataConnection = findDataConnectionObject(UID);
			// If there was nothing to delete, return false
			if (dataConnection == null)
				return false;
			// Otherwise delete the object
			dataConnection.deleteNow();
			// Return true
			return true;
		}
		catch (SDKException e)
		{
			throw new CISWriteException(e);
		}
	}

	@Override
	public boolean remove(String name)
			throws CISException
	{
		return remove(currentFolderID, name);
	}

	@Override
	public boolean remove(int folderUID, String name)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (folderUID < 0)
			throw new IllegalArgumentException();
		
		try
		{
			// Find the connection...
			IDataConnection dataConnection = findDataConnectionObject(name, folderUID);
			// If there was nothing to delete, return false
			if (dataConnection == null)
				return false;
			// Otherwise delete the object
			dataConnection.deleteNow();
			// Return true
			return true;
		}
		catch (SDKException e)
		{
			throw new CISWriteException(e);
		}
	}

	@Override
	public boolean contains(int UID)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (UID < 0)
			throw new IllegalArgumentException();
		
		// Find the object
		IDataConnection dataConnection = findDataConnectionObject(UID);
		// If nothing was found, return false; else return true
		return (dataConnection != null);
	}
	
    public boolean contains(ConnectionDefinitionURI uri)
            throws CISException
    {
        if (isClosed())
            throw new IllegalStateException();

        // No null check on uri; a null value throws NullPointerException here.
        IDataConnection dataConnection = findDataConnectionObjectByCUID(uri.getIdentifier());
        // If nothing was found, return false; else return true
        return (dataConnection != null);
    }

	@Override
	public boolean contains(String name)
			throws CISException
	{
		return contains(currentFolderID, name);
	}

	@Override
	public boolean contains(int folderUID, String name)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (folderUID < 0)
			throw new IllegalArgumentException();
		
		// Find the connection...
		IDataConnection dataConnection = findDataConnectionObject(name, folderUID);
		// If nothing was found, return false; else return true
		return (dataConnection != null);
	}

	/**
	 * Static class that holds the details of a CIS connection. This class is
	 * supposed to be initialized with details of a DataConnection object
	 * found in CMS.
	 *
	 */
	static class EntryImpl
			implements Entry
	{
		private final int UID;
		private final ConnectionDefinitionURI URI;
		private final int folderUID;
		private final String name;
		private final String description;
		private final int ownerUID;
		private final Connection connection;
		private final boolean isConnectionAvailable;
		private final Map<String, String> clientParams;
		private final Date timestamp;

		/**
		 * Creates a new entry for a connection.
		 * @param UID the CMS Unique ID
		 * @param URI the connection URI
		 * @param name the connection name
		 * @param description the connection description
		 * @param ownerUID the connection owner UID
		 * @param connection the connection
		 */
		EntryImpl(int UID, ConnectionDefinitionURI URI, int folderUID, String name, String description,
				int ownerUID, Connection connection, boolean isConnectionAvailable, 
				Map<String, String> clientParams, Date timestamp)
		{
			this.UID = UID;
			this.URI = URI;
			this.folderUID = folderUID;
			this.name = name;
			this.description = description;
			this.ownerUID = ownerUID;
			this.connection = connection;
			this.isConnectionAvailable = isConnectionAvailable;
			this.clientParams = clientParams;
			this.timestamp = timestamp;
		}

		@Override
		public int getUID()
		{
			return UID;
		}

		@Override
		public ConnectionDefinitionURI getURI()
		{
			return URI;
		}

		@Override
		public int getFolderUID()
		{
			return folderUID;
		}
	
		public String getName()
		{
			return name;
		}

		public String getDescription()
		{
			return description;
		}

		public int getOwnerUID()
		{
			return ownerUID;
		}

		public Connection getConnection()
		{
			return connection;
		}

		@Override
		public boolean isConnectionAvailable() throws CSException
		{
			return isConnectionAvailable;
		}

		@Override
		public Date getConnectionTimestamp()
		{
			return timestamp;
		}

        @Override
        public Map<String, String> getClientParams()
        {
            return clientParams;
        }

        @Override
        public String getClientParam(String key)
        {
            // Throws NullPointerException if the plugin returned no client-parameter map.
            return clientParams.get(key);
        }
	}

	/**
	 * Creates a CIS Data Connection entry based on a CCIS.DataConnection
	 * InfoObject read from CMS.
	 * @param dataConnection the InfoObject read from CMS
	 * @return the entry corresponding to read object
	 * @throws CISPluginException if something goes wrong; more
	 * detailed exception is wrapped
	 */
	private EntryImpl createConnectionEntry(IDataConnection dataConnection)
			throws CISPluginException
	{
		try
		{
			// Argument order must match the EntryImpl constructor; folderUID comes from the parent
			// ID.
			return new EntryImpl(
					dataConnection.getID(),
					dataConnection.getURI(),
					dataConnection.getParentID(),
					dataConnection.getTitle(),
					dataConnection.getDescription(),
					dataConnection.getOwnerID(),
					dataConnection.getConnection(), 
					dataConnection.isConnectionAvailable(),
					dataConnection.getClientParams(),
					dataConnection.getConnectionTimestamp());
		}
		catch (SDKException e)
		{
			throw new CISPluginException(e);
		}
	}

	@Override
	public Entry find(int UID)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (UID < 0)
			throw new IllegalArgumentException();
		
		// Execute the query
		IDataConnection dataConnection = findDataConnectionObject(UID);
		if (dataConnection == null)
			return null;// Return null if there were no objects
		// Build the entry
		return createConnectionEntry(dataConnection);
	}

	@Override
	public Entry find(String name)
			throws CISException
	{
		return find(currentFolderID, name);
	}

	@Override
	public Entry find(ConnectionDefinitionURI uri)
			throws CISException
	{
		if (isClosed())
		{
			throw new IllegalStateException();
		}

		IDataConnection dataConnection = findDataConnectionObjectByCUID(uri.getIdentifier());

		if (dataConnection == null)
		{
			return null;
		}

		return createConnectionEntry(dataConnection);
	}

    @Override
    public Entry findByCUID(String cuid)
            throws CISException
    {
        if (isClosed())
        {
            throw new IllegalStateException();
        }

        IDataConnection dataConnection = findDataConnectionObjectByCUID(cuid);

        if (dataConnection == null)
        {
            return null;
        }

        return createConnectionEntry(dataConnection);
    }

	@Override
	public Entry find(int folderUID, String name)
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		if (folderUID < 0)
			throw new IllegalArgumentException();
		
		// Execute the query
		IDataConnection dataConnection = findDataConnectionObject(name, folderUID);
		if (dataConnection == null)
			return null;// Return null if there were no objects
		// Build the entry 
		return createConnectionEntry(dataConnection);
	}

	/**
	 * Runs a query that selects a collection of data connection I nfoObjects from the
	 * Infostore restricted to the folder represented by current folder UID.
	 * @return a collection of IInfoObject
	 * @throws CISException if something goes wrong; a more detailed exception is wrapped
	 */
	private IInfoObjects getDataConnectionObjects()
			throws CISException
	{
		try
		{
			// Always lists the current folder; there is no per-call folder for iteration.
			return  session.getInfoStore().query(String.format(
					InfostoreQueries.SELECT_BY_PARENTID,
					"CCIS.DataConnection",
					currentFolderID));
		}
		catch (SDKException e)
		{
			throw new CISReadException(e);
		}
	}

	@Override
	public Iterator<Entry> iterator()
			throws CISException
	{
		if (isClosed())
			throw new IllegalStateException();
		
		// Collect the entries in a list
		List<Entry> entries = new LinkedList<Entry>();

		try
		{
			// Get the data connection info objects
			IInfoObjects infoObjects = getDataConnectionObjects();
			// Create the connection entries (add only valid)
			for (Object obj : infoObjects)
			{
				try
				{
					// Tries to convert to a DataConnection; if not, exception...
					EntryImpl entry = createConnectionEntry((IDataConnection)(obj));
					// Add to list...
					entries.add(entry);
				}
				catch (Exception e)
				{
					// Trace and skip...
					TraceLog.XS.println(String.format(
							"The object %s is invalid. Skipping. Cause: %s",
							((IInfoObject)obj).getTitle(),
							e.getMessage()));
				}
			}
		}
		catch (Exception e)
		{
			// The outer catch only covers query failure and iteration itself, not single entries.
			throw new CISReadException(e);
		}

		// Return an immutable itertator...we don't support update...
		return Collections.unmodifiableList(entries).iterator();
	}

	@Override
	public String getSerializedSession()
	{
		if (isClosed())
		{
			throw new IllegalStateException();
		}

		return session.getSerializedSession();
	}
	
	@Override
	@Deprecated
	public String getLogonToken()
	{
		// Returns the serialized session, not a logon token, despite the name.
		return getSerializedSession();
	}

	/**
	 * Runs a statement and returns the first element found or null.
	 * @param query 
	 * @return the first IInfoObject or null
	 * @throws SDKException the problem with persistence
	 */
	private IInfoObject selectFirstFromInfoStore(String query)
			throws SDKException, CISException
	{
		IInfoObjects collection = session.getInfoStore().query(query);

		// Only the first match is returned; further duplicates are silently ignored.
		return ((collection == null) || (collection.size() == 0)) ? null : (IInfoObject) collection.get(0);
	}

	/**
	 * Escapes a value so it can be placed inside a quoted InfoStore query literal.
	 * @param value the raw value, may be null
	 * @return the value with single quotes doubled, or null
	 */
	private static String escapeQueryValue(String value)
	{
		// Doubling quotes keeps a name such as O'Brien inside its literal, giving 'O''Brien' in
		// the query.
		return (value == null) ? null : value.replace("'", "''");
	}

	/**
	 * Finds a data connection having a given unique ID value.
	 * THe method will return either the first data connection
	 * from CMS with the given UID or NULL if there were no such objects.
	 * @param UID 
	 * @return the first data connection object matching the given UID
	 * or NULL if no such objects are found
	 * @throws CISReadException if an exception occurs reading data from CMS
	 */
	private IDataConnection findDataConnectionObject(int UID)
			throws CISException
	{
		try
		{
			// Get the top IInfoObject from the collection
			String query = String.format(InfostoreQueries.SELECT_BY_ID, "CCIS.DataConnection", UID);

			// NOTE: We use First here as we don't want to throw
			// an exception when more than one object is found in the InfoStore.
			// This should normally never happen except perhaps when an object
			// in CMS is corrupted.
			return (IDataConnection) selectFirstFromInfoStore(query);
		}
		catch (SDKException e)
		{
			throw new CISReadException(e);
		}
	}

	/**
	 * Finds a data connection associated to the given folder
	 * having a given name. THe method will return either the first
	 * data connection from CMS with the given name or NULL if
	 * there were no such objects.
	 * @param name the name of the data connection
	 * @return the first data connection object matching the given name
	 * under the given folder or NULL if no such objects are found
	 * @throws CISReadException if an exception occurs reading data from CMS
	 */
	private IDataConnection findDataConnectionObject(String name, int folderUID)
			throws CISException
	{
		try
		{
			String query = String.format(InfostoreQueries.SELECT_BY_NAME_PARENTID, "CCIS.DataConnection",
					escapeQueryValue(name), folderUID);
			
			// NOTE: We use first here as we don't want to throw
			// an exception when more than one object is found in the InfoStore.
			// This should normally never happen except perhaps when an object
			// in CMS is corrupted.
			return (IDataConnection) selectFirstFromInfoStore(query);
		}
		catch (SDKException e)
		{
			throw new CISReadException(e);
		}
	}

	/**
	 * Finds a data connection having a given cuid value. The method
	 * will return either the first data connection object from CMS
	 * with the given cuid or NULL if there were no such objects.
	 * @param cuid
	 * @return the first data connection object matching the given CUID
	 * or NULL if no such objects are found
	 * @throws CISReadException if an exception occurs reading data from CMS
	 */
	private IDataConnection findDataConnectionObjectByCUID(String cuid)
			throws CISException
	{
		try
		{
			String query = String.format(InfostoreQueries.SELECT_BY_CUID_PARENTID, "CCIS.DataConnection",
					escapeQueryValue(cuid));

			// NOTE: We use first here as we don't want to throw
			// an exception when more than one object is found in the InfoStore.
			// This should normally never happen except perhaps when an object
			// in CMS is corrupted.
			return (IDataConnection) selectFirstFromInfoStore(query);
		}
		catch (SDKException e)
		{
			throw new CISReadException(e);
		}
	}

	/**
	 * Finds one the default data connection root folder. The detection
	 * is done based on the CUID of the folders.
	 */
	private int findDefaultFolderUID()
	{
		// We assume that:
		// - the current data connections root folder has the CUID = AZVXOgKIBEdOkiXzUuybja4
		// - if not found, the root folder has ID = 23
		// - if it fails, we fail gently

		// 23 - default root folder
		int defaultRootFolder = 23;

		try
		{
			// Get the list of IDs of root folders
			int[] rootFolderIDs = dataConnectionPlugin.getRootFolderIDs();
			// For each root folder...
			for (int folderID : rootFolderIDs)
			{
				// Get the top IInfoObject from the collection
				String query = String.format(InfostoreQueries.SELECT_FOLDER, folderID);
				// A missing folder yields null and the getCUID call throws, which drops to the
				// outer catch and the fallback ID.
				IInfoObject infoObject = selectFirstFromInfoStore(query);
				// If we found a folder with the right CUID, we set the default root folder
				// and break the search...
				if (infoObject.getCUID().equals("AZVXOgKIBEdOkiXzUuybja4"))
				{
					defaultRootFolder = infoObject.getID();
					// The first root folder with the matching CUID wins; later ones are not
					// examined.
					break;
				}
			}
		}
		catch (Exception e)
		{
			// If we failed...
			TraceLog.Warning.println(String.format(
					"Exception raised while looking for the default root folder. Defaulting to %d. Cause: %s",
					defaultRootFolder,
					e.getMessage()));
		}

		return defaultRootFolder;
	}

}
