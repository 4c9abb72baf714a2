/*
 * Encodes and decodes strings as UTF-8 byte arrays for the CORBA structs, which carry text as
 * bytes; a null string is encoded as a zero-length array.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

import java.io.UnsupportedEncodingException;

public class UTF8String
{
	private static final String UTF8_ENCODING = "UTF-8";

	public static String newInstance(UTF8StringHolder utf8Str)
	{
		return newInstance(utf8Str.value);
	}

	public static String newInstance(byte[] buffer)
	{
		try
		{
			return new String(buffer, UTF8_ENCODING);
		}
		catch(UnsupportedEncodingException e)
		{}

		return null;
	}

	public static byte[] newEmpty()
	{
		return new byte[]{};
	}

	public static byte[] getBytes(String str)
	{
		try
		{
			// Null maps to a zero-length array, so a null string and an empty one encode alike.
			if (str == null)
				return newEmpty();
			return str.getBytes(UTF8_ENCODING);
		}
		catch(UnsupportedEncodingException e)
		{}

		return null;
	}
}
