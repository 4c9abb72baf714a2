/*
 * Writes network layer descriptions as a count followed by name, internal name and comment for
 * each; name and comment go out as UTF-8 strings while internal name uses writeString, so a reader
 * must match each encoding.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerDescription;

import java.io.IOException;

public class NetworkLayerSetHelper
{
	public static void write(NetworkLayerDescription value[], BinaryOutputStream ostream) throws IOException
	{
		ostream.writeInt(value.length);
		for(NetworkLayerDescription nl : value)
		{
			ostream.writeUTF8String(nl.m_Name);
			ostream.writeString(nl.m_InternalName);
			ostream.writeUTF8String(nl.m_Comment);
		}
	}
}
