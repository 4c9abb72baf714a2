/*
 * Maps a single qualifier between its UTF-8 byte form and QualifierType, decoding the bytes to
 * look it up with getInstance and encoding its toString text back.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.QualifierType;

public class QualifierTypeHelper
{
	public static QualifierType newInstance(byte[] source)
	{
		return QualifierType.getInstance(UTF8String.newInstance(source));
	}
	
	public static byte[] newCorbaInstance(QualifierType source)
	{
		return UTF8String.getBytes(source.toString());
	}
}
