package com.sap.connectivity.cs.interfaces;

/**
 * How the connection server runs (property businessobjects.connectivity.initmode).
 */
public enum InitMode {
	/**
	 * This is the only mode the enum offers.
	 */
	Server
}
