/*
 * Round-trips an owner type as a single UTF-8 string: write sends its toString form and read maps
 * that string back through OwnerType.getInstance.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.OwnerType;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class OwnerTypeHelper
{
	public static OwnerType read(BinaryInputStream istream) throws IOException
	{
		return OwnerType.getInstance(istream.readUTF8String());
	}
	
	public static void write(OwnerType value, BinaryOutputStream ostream) throws IOException
	{
		ostream.writeUTF8String(value.toString());
	}
}
