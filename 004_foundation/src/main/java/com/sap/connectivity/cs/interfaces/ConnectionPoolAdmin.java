package com.sap.connectivity.cs.interfaces;

/**
 * Administration of the connection pools.
 */
public interface ConnectionPoolAdmin {

	/**
	 * Caps how long an unused connection waits in a pool, in minutes: -1 no cap, 0 no pooling.
	 */
	void setMaxPoolTime(int minutes);
}
