package com.businessobjects.connectionserver.datasources.ddk;

/**
 * The driver's view of a data source before any connection: it completes a connection definition
 * (e.g. with the credentials the driver derives from the configuration) or rejects it.
 */
public interface DBEnvironment {

	/**
	 * May complete the definition in place; a rejected one ends in DDKException.
	 */
	void validate(ConnectionDefinition definition) throws DDKException;
}
