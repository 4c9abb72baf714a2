/*
 * Converts an owner between its UTF-8 byte form on the wire and an OwnerType, using getInstance
 * and toString.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.OwnerType;

public class OwnerTypeHelper
{
    public static OwnerType newInstance (byte[] src )
    {
        return OwnerType.getInstance(UTF8String.newInstance(src));
    }

  	public static byte[] newCorbaInstance (OwnerType src)
	{
        return UTF8String.getBytes(src.toString ());
	}
}
