package com.sap.connectivity.cs.interfaces;

/**
 * The connection server seen as the holder of its configuration.
 */
public interface Configuration {
}
