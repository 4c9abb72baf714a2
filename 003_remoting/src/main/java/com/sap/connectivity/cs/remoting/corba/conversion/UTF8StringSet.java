/*
 * Decodes an array of UTF-8 byte strings into a list of Strings in array order, with the list
 * presized to the array's length.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import java.util.ArrayList;
import java.util.Collection;

public class UTF8StringSet
{
	public static Collection<String> newInstance(byte[][] source)
	{
		Collection<String> destination = new ArrayList<String>(source.length);
		for (byte[] buffer : source)
			destination.add(UTF8String.newInstance(buffer));

		return destination;
	}
}
