/*
 * Turns a server name into a Configuration service proxy. getServiceFromServer passes the service
 * name "CS_Configuration" and this instance's narrower to the inherited
 * getManagedServiceFromServer. It then wraps the returned proxy handler in a _ConfigurationProxy,
 * which routes all of its calls through that handler. The narrower converts raw CORBA object
 * references to the Configuration interface type.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

import com.crystaldecisions.enterprise.ocaframework.AbstractStubHelper;
import com.crystaldecisions.enterprise.ocaframework.IManagedService;
import com.crystaldecisions.enterprise.ocaframework.IProxyHandler;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.sap.connectivity.cs.remoting.TraceHelpers;
import com.sap.connectivity.cs.remoting.bip.SvcFactoryBase;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

public class ConfigurationSvcFactory extends SvcFactoryBase
{
	/**
	 * One helper factory per instance, reused for every server lookup. It holds no state.
	 */
	private final SvcHelperFactory narrower = new SvcHelperFactory();
	
	
	/**
	 * Package-private, so code outside this package gets instances only through
	 * ConfigurationOCCAFactory.makeOCCA.
	 */
	ConfigurationSvcFactory(String cmsServer, ISecuritySession session)
	{
		super(cmsServer, session);
	}

	
	public ConfigurationOperations getServiceFromServer(String serverName) throws SDKException
	{
		Scope.Scoper scoper = TraceLog.XS.unit("CS").arg("serverName", serverName).scope(TraceHelpers.getMethodFullName(getClass(), "getServiceFromServer"));
		
		try
		{
			IProxyHandler svc = getManagedServiceFromServer("CS_Configuration", serverName, this.narrower);
			
			// Each call builds a new proxy, and the proxy starts with no context map.
			return new _ConfigurationProxy(svc);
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
					return ConfigurationHelper.narrow(object);
				}
				
				
				// Intentionally empty: releasing a narrowed object does nothing here.
				public void release(Object object)
				{
				}
			};
		}
	}
}
