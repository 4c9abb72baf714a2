package com.sap.connectivity.cs.remoting.server;

import com.sap.connectivity.cs.remoting.corba.conversion.AliasSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.DataBaseSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerPOA;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;

/**
 * The service CS_NetworkLayer: the data sources of a network layer of this server, resource being
 * the network layer's internal name.
 */
public class LocalNetworkLayerImpl extends NetworkLayerPOA
{
	public Status LocalDataBases(String resource, DataBaseSetHolder dataBases, ErrorSetHolder error)
	{
		// Empty set first, so the out parameter is filled even when the call throws.
		dataBases.value = DataBaseSetHelper.newCorbaInstance();
		return ServantSupport.call(error, () -> {
			// An unknown resource makes networkLayer throw the core's E_BAD_RDBMS, which
			// ServantSupport.call puts in the error holder.
			dataBases.value = DataBaseSetHelper.newCorbaInstance(ServerSingleton.getCSEnvironment().DataBases(ServantSupport.networkLayer(resource)));
			return Status.Success;
		});
	}

	/**
	 * The core holds no aliases: an empty set.
	 */
	public Status LocalDBAliases(String resource, AliasSetHolder aliases, ErrorSetHolder error)
	{
		// Both holders are filled, though empty, because the reply carries them.
		aliases.value = AliasSetHelper.newCorbaInstance();
		error.value = ErrorSetHelper.newCorbaInstance();
		return Status.Success;
	}
}
