package com.businessobjects.connectionserver.datasources.ddk;

/**
 * What the connection server hands a driver for one connection: the data source it serves and the
 * driver configuration of that data source.
 */
public interface Context {

	/**
	 * Settings of this data source; a setting not configured reads as null.
	 */
	String getNetworkLayer();

	String getDataBase();

	DriverConfiguration getConfiguration();
}
