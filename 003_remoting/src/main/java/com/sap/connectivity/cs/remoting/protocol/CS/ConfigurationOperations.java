/*
 * Declares the two calls a Configuration servant implements; each returns a Status and fills the
 * holders it is given.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

public interface ConfigurationOperations {
    Status LocalNetworkLayers(String n, String endpoint, NetworkLayerSetHolder layers, ErrorSetHolder errors);

    Status LocalNetworkLayerObjects(NetworkLayerObjectSetHolder layerObjects, ErrorSetHolder errors);
}
