/*
 * Collects one Configuration service proxy for each connection server name known to an enterprise
 * session. getServices asks InfoStoreFacade for the server names and calls getServiceFromServer
 * for each name. getServiceFromServer fetches the factory that the session holds under
 * "CS_Configuration_SvcFactory" and asks it for that server's proxy. The session passed to the
 * constructor is the only state, and every lookup reuses it.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.connectivity.cs.remoting.TraceHelpers;
import com.sap.connectivity.cs.remoting.bip.InfoStoreFacade;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationLookup
{
	private final IEnterpriseSession session;
	
	
	public ConfigurationLookup(IEnterpriseSession session)
	{
		this.session = session;
	}
	
	
	private IEnterpriseSession getSession()
	{
		return this.session;
	}
	
	
	/**
	 * The result has one entry per server name, in the same order, and duplicate names give
	 * duplicate entries. An empty name list gives an empty list. The first SDKException from any
	 * server stops the loop and propagates, so no partial list is returned.
	 */
	public List<ConfigurationOperations> getServices() throws SDKException
	{
		Scope.Scoper scoper = TraceLog.XS.unit("CS").scope(TraceHelpers.getMethodFullName(getClass(), "getServices"));

		try
		{
			List<String> serverNames = InfoStoreFacade.getConnectionServerNames(getSession());
			
			List<ConfigurationOperations> services = new ArrayList<ConfigurationOperations>();
			for (String serverName : serverNames)
			{
				ConfigurationOperations svc = getServiceFromServer(serverName);
				services.add(svc);
			}
			
			return services;
		}
		finally
		{
			scoper.close();
		}
	}
	
	
	private ConfigurationOperations getServiceFromServer(String serverName) throws SDKException
	{
		Scope.Scoper scoper = TraceLog.XS.unit("CS").arg("serverName", serverName).scope(TraceHelpers.getMethodFullName(getClass(), "getServiceFromServer"));

		try
		{
			// The caller's context class loader is saved, and this class's loader is installed for
			// the lookup. Class resolution through the thread's context loader during the call
			// then uses this loader. The finally block puts the saved loader back even when the
			// lookup throws.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			try
			{
				Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
				
				// The cast requires that the session return a ConfigurationSvcFactory under this
				// name.
				ConfigurationSvcFactory svcFactory = (ConfigurationSvcFactory) (getSession().getService("", "CS_Configuration_SvcFactory"));
				
				ConfigurationOperations svc = svcFactory.getServiceFromServer(serverName);
				
				return svc;
			}
			finally
			{
				Thread.currentThread().setContextClassLoader(cl);
			}
		}
		finally
		{
			scoper.close();
		}
	}
}
