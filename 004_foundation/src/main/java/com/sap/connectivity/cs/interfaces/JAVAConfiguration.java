package com.sap.connectivity.cs.interfaces;

import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;

/**
 * The configuration of the Java drivers.
 */
public interface JAVAConfiguration {

	/**
	 * The settings of a data source, with its driver's "Status" (a {@link DriverStatus}); null for
	 * a data source not configured.
	 */
	DriverConfiguration getDriverConfiguration(String networkLayer, String dataBase);
}
