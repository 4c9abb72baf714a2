/*
 * Turns a server name into a NetworkLayer service proxy. getServiceFromServer passes the service
 * name "CS_NetworkLayer" and this instance's narrower to the inherited
 * getManagedServiceFromServer. It then wraps the returned proxy handler in a _NetworkLayerProxy.
 * The narrower converts raw CORBA object references to the NetworkLayer interface type.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

import com.crystaldecisions.enterprise.ocaframework.AbstractStubHelper;
import com.crystaldecisions.enterprise.ocaframework.IManagedService;
import com.crystaldecisions.enterprise.ocaframework.IProxyHandler;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.sap.connectivity.cs.remoting.TraceHelpers;
import com.sap.connectivity.cs.remoting.bip.SvcFactoryBase;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

public class NetworkLayerSvcFactory extends SvcFactoryBase
{
	/**
	 * One helper factory per instance, reused for every server lookup. It holds no state.
	 */
	private final SvcHelperFactory narrower = new SvcHelperFactory();
	
	
	/**
	 * Package-private, so code outside this package gets instances only through
	 * NetworkLayerOCCAFactory.makeOCCA.
	 */
	NetworkLayerSvcFactory(String cmsServer, ISecuritySession session)
	{
		super(cmsServer, session);
	}

	
	public NetworkLayerOperations getServiceFromServer(String serverName) throws SDKException
	{
		Scope.Scoper scoper = TraceLog.XS.unit("CS").arg("serverName", serverName).scope(TraceHelpers.getMethodFullName(getClass(), "getServiceFromServer"));
		
		try
		{
			IProxyHandler svc = getManagedServiceFromServer("CS_NetworkLayer", serverName, this.narrower);
			
			// Each call wraps the handler in a new proxy object.
			return new _NetworkLayerProxy(svc);
		}
		finally
		{
			scoper.close();
		}
	}
	
	
	private static class SvcHelperFactory implements IManagedService.IHelperFactory
	{
		public IManagedService.IStubHelper makeHelper()
		{
			return new AbstractStubHelper()
			{
				public Object narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object object)
				{
					return NetworkLayerHelper.narrow(object);
				}
				
				
				// Intentionally empty: releasing a narrowed object does nothing here.
				public void release(Object object)
				{
				}
			};
		}
	}
}
