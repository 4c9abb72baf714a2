package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * The {@code NetworkLayerObject} class encapsulates information about a certain network layer. It provides descriptor information
 *  that remotely identifies a particular network layer object. A {@code NetworkLayerObject} has a name, a host name, and a process identifier.
 *  This class is a Java representation of a corresponding IDL type or structure {@code NetworkLayerObject}. 
 *
 */
public final class NetworkLayerObject implements IDLEntity {

	/**
	 * m_Name and m_HostName are marshalled as AString. They are written in field order: name, host
	 * name, process id.
	 */
	public String m_Name;
	
	public String m_HostName;
	
	/**
	 * Sent on the wire as an unsigned 32-bit value. Values at or above 2^31 appear negative in
	 * Java; for example, 4294967295 reads back as -1.
	 */
	public int m_ProcessID;

	/**
	 * Constructs the default {@code NetworkLayerObject} object instance.
	 */
	public NetworkLayerObject() {
		// no-op
	}

	/**
	 * Constructs the {@code NetworkLayerObject} object with the specified network layer name, network layer host name, and process identifier.
	 * 
	 * @param m_Name the name of the network layer
	 * @param m_HostName the host name of the network layer definition
	 * @param m_ProcessID the process identifier of the network layer definition
	 */
	public NetworkLayerObject (String m_Name, String m_HostName, int m_ProcessID) {
		this.m_Name = m_Name;
		this.m_HostName = m_HostName;
		this.m_ProcessID = m_ProcessID;
	}

}
