package com.businessobjects.connectionserver;

/**
 * A network layer as served by a process on a host.
 */
public class NetworkLayerObject
{
	private final String name;
	private final String hostName;
	private final long processID;

	/**
	 * Nothing is checked here; a null name or host is kept as given.
	 */
	public NetworkLayerObject(String name, String hostName, long processID) {
		this.name = name;
		this.hostName = hostName;
		this.processID = processID;
	}

	public String Name() {
		return name;
	}
}
