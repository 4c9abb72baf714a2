/*
 * Lazily creates one shared factory. Both creation methods pass their four strings unchanged to
 * Connection.getInstance, so a plain connection and a mutable one are built by the same call.
 */
package com.sap.connectivity.foundation.impl;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionFactory;
import com.sap.connectivity.foundation.api.MutableConnection;

public class ConnectionFactoryImpl implements ConnectionFactory {

	private static ConnectionFactoryImpl factory = null;

	public static ConnectionFactoryImpl getInstance() {
		if (factory == null) factory = new ConnectionFactoryImpl();
		return factory;
	}

	
	public Connection createConnection(String networkLayer, String dataBase, String connectString, String paramString) throws CSException {
		return Connection.getInstance(networkLayer, dataBase, connectString, paramString);
	}

	
	/**
	 * Reuses the same call as createConnection, so the value Connection.getInstance returns must
	 * be usable both as a Connection and as a MutableConnection.
	 */
	public MutableConnection createMutableConnection(String networkLayer, String dataBase, String connectString, String paramString) throws CSException {
		return Connection.getInstance(networkLayer, dataBase, connectString, paramString);
	}

}
