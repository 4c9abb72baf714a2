/*
 * Writes a string collection as its element count followed by each string in the collection's
 * iteration order.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;
import java.util.Collection;

public class NameSetHelper
{
	public static void write(Collection<String> value, BinaryOutputStream ostream) throws IOException
	{
		ostream.writeInt(value.size());
		for (String name : value)
		{
			ostream.writeString(name);
		}
	}
}
