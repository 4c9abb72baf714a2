/*
 * Answers two configuration calls from the core's state held by ServerSingleton. One lists the
 * configured network layers; the other names each layer that has a loaded data source, together
 * with this host and process id.
 */
package com.sap.connectivity.cs.remoting.server;

import com.businessobjects.connectionserver.NetworkLayerObjectSet;
import com.sap.connectivity.cs.remoting.NetworkLayerObject;
import com.sap.connectivity.cs.remoting.corba.conversion.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.NetworkLayerObjectSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.NetworkLayerSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationPOA;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;

/**
 * The service CS_Configuration: the network layers of this server.
 */
public class LocalConfigurationImpl extends ConfigurationPOA
{
	/**
	 * Every network layer the core is configured with; n and endpoint are not used.
	 */
	public Status LocalNetworkLayers(String n, String endpoint, NetworkLayerSetHolder layers, ErrorSetHolder errors)
	{
		// The holder is filled with an empty set first, so it still has a value to send if the
		// call throws before the next assignment.
		layers.value = NetworkLayerSetHelper.newCorbaInstance();
		// ServantSupport.call empties errors, then turns any exception into errors and a Status.
		return ServantSupport.call(errors, () -> {
			layers.value = NetworkLayerSetHelper.newCorbaInstance(ServerSingleton.getCSEnvironment().NetworkLayers());
			return Status.Success;
		});
	}

	/**
	 * The network layers with a loaded data source, served by this host and process.
	 */
	public Status LocalNetworkLayerObjects(NetworkLayerObjectSetHolder layerObjects, ErrorSetHolder errors)
	{
		NetworkLayerObjectSet set = new NetworkLayerObjectSet();
		for (String name : ServerSingleton.getNetworkLayerNames())
		{
			// Every object gets the same host name and process id.
			set.add(new NetworkLayerObject(name, ServerSingleton.getHostName(), ServerSingleton.getServerPID()));
		}
		layerObjects.value = NetworkLayerObjectSetHelper.newCorbaInstance(set, ServerSingleton.getHostName(), ServerSingleton.getServerPID());
		// This method does not go through ServantSupport.call, so errors is emptied here and an
		// exception in it is not turned into errors.
		errors.value = ErrorSetHelper.newCorbaInstance();
		return Status.Success;
	}
}
