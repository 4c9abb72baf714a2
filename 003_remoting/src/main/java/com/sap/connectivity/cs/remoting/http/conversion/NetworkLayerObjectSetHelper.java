/*
 * Writes an array of network layer objects as its length, then for each object its name, its host
 * name and its process ID as an int.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObject;

import java.io.IOException;

public class NetworkLayerObjectSetHelper
{
	public static void write(NetworkLayerObject value[], BinaryOutputStream ostream) throws IOException
	{
		ostream.writeInt(value.length);
		for(NetworkLayerObject nl : value)
		{
			ostream.writeString(nl.m_Name);
			ostream.writeString(nl.m_HostName);
			ostream.writeInt(nl.m_ProcessID);
		}
	}
}
