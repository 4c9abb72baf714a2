package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * The connection server seen as the list of what it can connect to: its network layers and, for
 * each, the data sources configured for it.
 */
public interface Environment
{
	/**
	 * Every network layer the server can connect through.
	 */
	NetworkLayerSet NetworkLayers() throws CSException;

	/**
	 * The data sources of the given network layer.
	 */
	DataBaseSet DataBases(NetworkLayer networkLayer) throws CSException;
}
