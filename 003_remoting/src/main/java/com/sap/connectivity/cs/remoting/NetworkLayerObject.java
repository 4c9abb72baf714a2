/*
 * Identifies a network layer object by name, host name and process ID.
 */
package com.sap.connectivity.cs.remoting;

public class NetworkLayerObject extends com.businessobjects.connectionserver.NetworkLayerObject
{
	public NetworkLayerObject(String name, String hostName, long processID)
	{
		super(name, hostName, processID);
	}
}
