/*
 * Supplies one shared factory object whose makeOCCA builds a new NetworkLayerSvcFactory for the
 * given server and security session on each call.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.occamgr.internal.IOCCAFactory;

/*
 * Implementation of IOCCAFactory that creates NetworkLayerSvcFactory instances.
 */
public class NetworkLayerOCCAFactory implements IOCCAFactory
{
	private static NetworkLayerOCCAFactory singleton;
	
	
	private NetworkLayerOCCAFactory()
	{
		// Intentionally private.
	}
	
	
	/**
	 * Synchronized so that concurrent first calls create only one instance. Later calls return
	 * that same object.
	 */
	public static synchronized NetworkLayerOCCAFactory getFactory()
	{
		if (singleton == null)
		{
			singleton = new NetworkLayerOCCAFactory();
		}
		
		return singleton;
	}

	
	public Object makeOCCA(String svr, ISecuritySession session) throws SDKException
	{
		return new NetworkLayerSvcFactory(svr, session);
	}
}
