package com.sap.connectivity.cs.interfaces;

/**
 * Whether a configured data source's driver could be loaded and initialized.
 */
public enum DriverStatus {
	Loaded,
	/**
	 * A data source has this status until its driver loads.
	 */
	Failed
}
