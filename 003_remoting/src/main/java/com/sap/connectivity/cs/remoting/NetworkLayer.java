/*
 * Network layer entry holding a display name, an internal name and a comment.
 */
package com.sap.connectivity.cs.remoting;

public class NetworkLayer extends com.businessobjects.connectionserver.NetworkLayer
{
	public NetworkLayer(String name, String internalName, String comment)
	{
		super(name, internalName, comment);
	}
}
