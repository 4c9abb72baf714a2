package com.sap.connectivity.cs.remoting.protocol.CS;

/*
 * Operations of the IDL interface NetworkLayer.
 */

public interface NetworkLayerOperations {

	/**
	 * Returns the native data bases.
	 * 
	 * @param resource the resource
	 * @param dataBases the data bases
	 * @param error the error
	 * @return the status
	 */
	Status LocalDataBases(String resource,
			DataBaseSetHolder dataBases, ErrorSetHolder error);

	/**
	 * Returns the native aliases for data bases.
	 * 
	 * @param resource the resource
	 * @param aliases the aliases
	 * @param error the error
	 * @return the status
	 */
	Status LocalDBAliases(String resource, AliasSetHolder aliases,
			ErrorSetHolder error);

}
