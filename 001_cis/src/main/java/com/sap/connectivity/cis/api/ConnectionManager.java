package com.sap.connectivity.cis.api;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * A ConnectionManager is managing the connections at runtime. The ConnectionManager instance allows adding, removing, listing,
 * and finding data connections. A ConnectionManager instance is obtained using a {@link ConnectionManagerFactory} 
 */
public interface ConnectionManager {

  /**
   * Unit name shared by the factory scopes, the Migration scopes and the tracing proxy, so all of
   * their trace output is grouped under one unit.
   */
  public static final String TRACE_UNITNAME = "CCIS";
  
  /**
   * Release allocated resources for this ConnectionManager.
   */
  void close();
  
  /**
   * Check if this ConnectionManager was closed.
   * The method close is generally used to release allocated resources for this ConnectionManager.
   * 
   * @return true if this ConnectionManager has been closed
   */
  boolean isClosed();
  
  /**
   * Return the default destination folder.
   */
  int getDefaultFolder();

  /**
   * Sets a current destination folder for CRUD requests.
   * 
   * @param folderUID  destination folder ID 
   */
  void setCurrentFolder(int folderUID);

  /**
   * Get the current destination folder for CRUD requests.
   * See also the setCurrentFolder method
   */
  int getCurrentFolder();

  /**
   * Add a data connection to this ConnectionManager
   * 
   * A controlled add API for the given GUID used as unique name and a description. 
   * 
   * @param guidStr            unique name, uniform generated identifier 
   * @param description        description of the connection
   * @param connection         connection reference with configuration settings 
   * @return integer           unique id               
   * @throws CISException  
   */
  int add(String guidStr, String description, Connection connection) throws CISException;
  
  /**
   * Add a data connection to this ConnectionManager
   * 
   * A controlled add API for the given folder and given GUID used as unique name and a description. 
   * 
   * @param folder             The folder node id where the connection is added
   * @param guidStr            unique name, uniform generated identifier 
   * @param description        description of the connection
   * @param connection         connection reference with configuration settings 
   * @return integer           unique id               
   * @throws CISException  
   */
  int add(int folder, String guidStr, String description, Connection connection) throws CISException;  

  /**
   * Update the data connection instance 
   * 
   * @param id                 unique PIM id                  
   * @param name               replace NULL for same connection name (optional) 
   * @param connection         connection instance as in add   
   * @return true if updated             
   * @throws CISException  
   */
  boolean update(int id, String name, Connection connection) throws CISException;

  /**
   * Update the data connection instance 
   * 
   * @param id                 unique PIM id                  
   * @param name               replace NULL for same connection name (optional) 
   * @param description        replace NULL for same connection description (optional) 
   * @param connection         connection instance as in add 
   * @return true if updated             
   * @throws CISException  
   */
  boolean update(int id, String name, String description, Connection connection) throws CISException;  
  
  /**
   * Remove/Delete a connection by the given name or GUID. 
   * 
   * @param guid  the guid of the connection to be deleted
   * @return true if removed             
   * 
   * @throws CISException when the PIM entry cannot be found 
   */
  boolean remove(String guid) throws CISException;
  
  /**
   * Remove/Delete a connection by the given uid and name. 
   * 
   * @param folderUID The folder node id where the connection is deleted 
   * @param name The connection's guidStr
   * @return true if removed             
   * 
   * @throws CISException when the PIM entry cannot be found 
   */
  boolean remove(int folderUID, String name) throws CISException; 

  
  /**
   * Remove/Delete the uid specified.
   * 
   * @param uid  the uid of the connection to be deleted  
   * 
   * @return true if removed           
   * @throws CISException when the PIM entry cannot be found
   */
  boolean remove(int uid) throws CSException, CISException;

  /**
   * Check if the PM database handle contains a PIM entry for the given UID
   * 
   * @param uid            unique id
   * @return true if found          
   * @throws CISException  when cannot evaluate          
   */
  boolean contains(int uid) throws CISException;
  
  /**
   * Check if the PM database handle contains a PIM entry for the given URI
   * 
   * @param uri            unique URI
   * @return true if found          
   * @throws CISException  when cannot evaluate          
   */
  boolean contains(ConnectionDefinitionURI uri) throws CISException;

  /**
   * Check if the PM database handle contains a PIM entry for the given GUID
   * 
   * @param name            the name/guid of the PIM entry
   * @return true if found          
   * @throws CISException   when cannot evaluate          
   */
  boolean contains(String name) throws CISException;
  
  /**
   * Check if the PM database handle contains a PIM entry for the given folderUID and given GUID
   * 
   * @param folderUID      The folder node id where the connection is contained
   * @param name           The name/guid of the PIM entry
   * @return true if found          
   * @throws CISException  when cannot evaluate          
   */
  boolean contains(int folderUID, String name)throws CISException;

  /**
   * This interface represents every connection entry in the Connection Manager
   */
  public interface Entry {
    
    /**
     * Getter for unique id
     * @return unique id
     */
    int getUID(); 
    
    /**
     * Getter for unique URI
     * @return unique URI
     */
    public ConnectionDefinitionURI getURI();
    

    /**
     * Getter for folderUID
     * @return unique folderUID
     */
    int getFolderUID(); 

    /**
     * Getter for GUID (name)
     * @return GUID (name)
     */
    String getName(); 

    /**
     * Getter for description
     * @return  description
     */
    String getDescription(); 

    /**
     * Getter for owner
     * @return  owner UID
     */
    int getOwnerUID(); 
    
    /**
     * Getter for connection
     * @return  connection for the entry
     */
    Connection getConnection();
    
    /**
     * Check if DBConnection for given entry is available
     * @return true if connection is available
     * @throws CSException when something goes wrong
     */
    boolean isConnectionAvailable() throws CSException;
    
    /**
     * Getter for connection timestamp
     * @return timestamp for the connection
     */
    Date getConnectionTimestamp();

    /**
     * Getter for the client parameter map.
     * @return the client parameters
     */
    Map<String,String> getClientParams();
    
    /**
     * Getter for a specified client parameter.
     * @param name the name of the parameter
     * @return the parameter value, or null if the parameter is undefined
     */
    String getClientParam(String name);
    
  }

  /**
   * Get a connection from the manager by name
   * 
   * @param guid the guid of a data source connection (connection name)
   * @return the connection entry including all the provisioning attributes
   * 
   * @throws CISException if the connection cannot be found
  */
  Entry find(String guid) throws CISException;
  
  /**
   * Get a connection from the manager by a folderUID and GUID
   * 
   * @param folderUID The folder node id where the connection is added
   * @param guid the guid of a data source connection (connection name)
   * @return the connection entry including all the provisioning attributes
   * 
   * @throws CISException if the connection cannot be found
  */
  Entry find(int folderUID, String guid) throws CISException;
  
  /**
   * Get a connection from the manager by the unique id
   * 
   * @param uid the unique id of a data source connection 
   * @return the connection entry including all the provisioning attributes
   * 
   * @throws CISException if the connection cannot be found
   */
  Entry find(int uid) throws CISException;

  /**
   * Get a connection from the manager by the uri
   * 
   * @param uri is used to give a unique identification (name, uid) of a connection
   * @return the connection entry including all the provisioning attributes
   * @throws CISException if the connection cannot be found
  */
  Entry find(ConnectionDefinitionURI uri) throws CISException;

  /**
   * Get a connection from the manager by the CUID
   * 
   * @param CUID of a data source connection 
   * @return the connection entry
   * 
   * @throws CISException if the connection cannot be found
   */
  Entry findByCUID(String CUID) throws CISException;
  
  /**
   * Iterates of this ConnectionManager entry collection.
   * 
   * @return an Iterator instance for all connections
  */
  java.util.Iterator<Entry> iterator() throws CISException;
  
  /**
   * Returns this ConnectionManager logonToken.
   * 
   * @return the logon token
   * 
   * This method is deprecated. Please use
   * {@link ConnectionManager#getSerializedSession()} instead.
   * 
   */
  @Deprecated
  String getLogonToken();
  
  /**
   * Returns this ConnectionManager serialized session.
   * 
   * @return the serialized session representation.
   */
  String getSerializedSession();

}
