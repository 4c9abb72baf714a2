/*
 * Declares the five operations shared by the Configuration interface and the ConfigurationPOA
 * servant base. Each operation that returns a Status reports its results through Holder arguments,
 * whose value fields the implementation fills in, and gathers its problems in an ErrorSetHolder.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.sap.connectivity.cs.remoting.protocol.CS.DataSourceConfigHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

/**
 * Java interface associated with IDL interface Configuration
 */
public interface ConfigurationOperations
{
  /* operations  */
  Status NetworkLayers(LocaleDescriptor locale, NetworkLayerSetHolder networkLayers, ErrorSetHolder errors);
  Status NetworkLayerObjects(NetworkLayerObjectSetHolder networkLayerObjects, ErrorSetHolder errors);
  Status DataSourceConfiguration(DataSourceConfigHolder dataSourceConfig, ErrorSetHolder errors);
  Status Locales(String locale, LocaleSetHolder locales, ErrorSetHolder errors);
  /**
   * Returns a plain Java short, which ConfigurationPOA sends to the caller through UInt16Helper.
   */
  short GetAPIVersion();
}
