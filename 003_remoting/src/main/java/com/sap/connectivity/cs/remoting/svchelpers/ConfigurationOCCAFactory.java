/*
 * Supplies one shared factory object whose makeOCCA builds a new ConfigurationSvcFactory for the
 * given server and security session on each call.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.occamgr.internal.IOCCAFactory;

/*
 * Implementation of IOCCAFactory that creates ConfigurationSvcFactory instances.
 */
public class ConfigurationOCCAFactory implements IOCCAFactory
{
	private static ConfigurationOCCAFactory singleton;
	
	
	private ConfigurationOCCAFactory()
	{
		// Intentionally private.
	}

	
	/**
	 * Synchronized so that concurrent first calls create only one instance. Later calls return
	 * that same object.
	 */
	public static synchronized ConfigurationOCCAFactory getFactory()
	{
		if (singleton == null)
		{
			singleton = new ConfigurationOCCAFactory();
		}
		
		return singleton;
	}
	
	
	public Object makeOCCA(String svr, ISecuritySession session) throws SDKException
	{
		return new ConfigurationSvcFactory(svr, session);
	}
}
