package com.sap.connectivity.foundation.api;

import com.sap.connectivity.foundation.impl.ConnectionFactoryImpl;

/**
 * Static entry point that hides the implementation class. Callers depend only on the
 * ConnectionFactory interface.
 */
public class MetaFactory 
{	
	/**
	 * Returns an instance of a connection factory.
	 * 
	 * @return an instance of a connection factory
	 * @throws CSException if the connection factory cannot be obtained
	 */
	public static ConnectionFactory getConnectionFactory() 
		throws CSException 
	{
		// Delegates to the implementation's getInstance(); any CSException it raises reaches the
		// caller unchanged.
		return ConnectionFactoryImpl.getInstance();
	}
}
