/*
 * Builds the protocol data source configuration from a network layer alias map and the names of
 * the native and Java network layers.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.DataSourceConfig;

import java.util.Collection;
import java.util.Map;

public class DataSourceConfigurationHelper {
  public static DataSourceConfig newCorbaInstance() {
    // The no-argument form sends an empty alias array and two empty name lists.
    return new DataSourceConfig(AliasSetHelper.newCorbaInstance(), new String[0], new String[0]);
  }
  
  public static DataSourceConfig newCorbaInstance(Map<String,String> networkLayerAliases,
                                                  Collection<String> nativeNetworkLayers,
                                                  Collection<String> javaNetworkLayers) {
    // A null or empty alias map yields an empty alias array through AliasSetHelper.
    return new DataSourceConfig(AliasSetHelper.newCorbaInstance(networkLayerAliases), 
                                NameSetHelper.newCorbaInstance(nativeNetworkLayers),  
                                NameSetHelper.newCorbaInstance(javaNetworkLayers));
  }
}
