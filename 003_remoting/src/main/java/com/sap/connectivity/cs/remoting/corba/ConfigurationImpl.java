package com.sap.connectivity.cs.remoting.corba;

import com.sap.connectivity.cs.remoting.corba.conversion.DataSourceConfigurationHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.LocaleSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConfigurationPOA;
import com.sap.connectivity.cs.remoting.protocol.CS.DataSourceConfigHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.server.LocalConfigurationImpl;
import com.sap.connectivity.cs.remoting.server.ServantSupport;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;

import java.util.Collections;

/**
 * The service CS_CORBA_Configuration: the network layers of this server and the version of its API.
 */
public class ConfigurationImpl extends ConfigurationPOA
{
	/**
	 * The local service, which answers the same questions.
	 */
	private final LocalConfigurationImpl local = new LocalConfigurationImpl();

	/**
	 * Every network layer the core is configured with; their names are not localized.
	 */
	public Status NetworkLayers(LocaleDescriptor locale, NetworkLayerSetHolder networkLayers, ErrorSetHolder errors)
	{
		// The locale is not passed on, since layer names are not localized.
		return local.LocalNetworkLayers("", "", networkLayers, errors);
	}

	public Status NetworkLayerObjects(NetworkLayerObjectSetHolder networkLayerObjects, ErrorSetHolder errors)
	{
		return local.LocalNetworkLayerObjects(networkLayerObjects, errors);
	}

	/**
	 * The Java network layers (those with a loaded data source); this server has no native ones
	 * and no aliases.
	 */
	public Status DataSourceConfiguration(DataSourceConfigHolder dataSourceConfig, ErrorSetHolder errors)
	{
		// Here errors is always an empty set and the status always Success; only the layer names
		// come from the server.
		dataSourceConfig.value = DataSourceConfigurationHelper.newCorbaInstance(null, Collections.<String>emptyList(), ServerSingleton.getNetworkLayerNames());
		errors.value = ErrorSetHelper.newCorbaInstance();
		return Status.Success;
	}

	/**
	 * The core holds no list of locales.
	 */
	public Status Locales(String locale, LocaleSetHolder locales, ErrorSetHolder errors)
	{
		// The holder gets an empty set before the not-implemented status, so the reply carries an
		// empty set rather than no value.
		locales.value = LocaleSetHelper.newCorbaInstance();
		return ServantSupport.notImplemented(errors);
	}

	public short GetAPIVersion()
	{
		return ServerSingleton.getAPIVersion();
	}
}
