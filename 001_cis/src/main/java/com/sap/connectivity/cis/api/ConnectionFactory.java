package com.sap.connectivity.cis.api;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

/**
 * The ConnectionFactory is the factory to create CIS connections.
 */
public class ConnectionFactory {

  /**
   * Return the singleton ConnectionFactory instance.
   * 
   * @return ConnectionFactory instance    
   */
  public static ConnectionFactory getInstance() {
    // The instance is created eagerly during class initialisation, so every caller gets the same
    // object without locking.
    return instance;
  }

  /**
   * Create a database connection for the given network layer using the provided connection parameters.
   * 
   * @param networkLayer       the network Layer 
   * @param dataBase           the data Base
   * @param connectString      the connectString
   * @param paramString        the parameters
   * 
   * @return a connection
   * 
   * @throws CSException  when the connection cannot be created
   */
  public Connection createConnection(String networkLayer, String dataBase, String connectString, String paramString) throws CSException {
    // Each call delegates to the implementation Connection factory; this class keeps no state and
    // no cache of connections.
    return com.sap.connectivity.foundation.impl.Connection.getInstance(networkLayer, dataBase, connectString, paramString);
  }

  /**
   * Private constructor.
   */
  private ConnectionFactory() {
  }

  /** ConnectionFactory instance */
  private static final ConnectionFactory instance = new ConnectionFactory();
}
