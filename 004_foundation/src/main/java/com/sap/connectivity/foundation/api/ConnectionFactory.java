/*
 * Builds a read-only or mutable connection from a user name, password, cmc value and XML string,
 * and may throw CSException.
 */
package com.sap.connectivity.foundation.api;

public interface ConnectionFactory {

	public Connection createConnection(
			String userName, 
			String password, 
			String cmc, 
			String xmlString) throws CSException;
	
	public MutableConnection createMutableConnection(
			String userName, 
			String password, 
			String cmc, 
			String xmlString) throws CSException;	
	
}
