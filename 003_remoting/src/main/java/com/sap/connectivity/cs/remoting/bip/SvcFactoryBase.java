/*
 * Base for factories that obtain proxies to Connection Server services through the platform
 * service manager. One security session, CMS name and cluster name are fixed at construction and
 * reused for every lookup. Subclasses call one of two entry points: a lookup pinned to a named
 * server, or a lookup over servers of the native or Java kind filtered by a criteria string. Both
 * build a ServerSpec and go through one private method, which calls IServiceMgr, traces the
 * request and its result, and converts framework and CORBA failures into SDKException.
 */
package com.sap.connectivity.cs.remoting.bip;

import com.crystaldecisions.enterprise.ocaframework.IManagedService;
import com.crystaldecisions.enterprise.ocaframework.IServiceMgr;
import com.crystaldecisions.enterprise.ocaframework.OCAFrameworkException;
import com.crystaldecisions.enterprise.ocaframework.ServerSpec;
import com.crystaldecisions.enterprise.ocaframework.ServiceMgrFactory;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.thirdparty.org.omg.CORBA.SystemException;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;
import com.sap.connectivity.cs.remoting.TraceHelpers;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

public abstract class SvcFactoryBase {

	private static final Logger LOGGER = LogManager.getLogger("Remoting");
	
	/**
	 * Supplies the user URI and logon token for every service manager request made by this
	 * factory.
	 */
	private final ISecuritySession session;
	private final String cms;
	private final String cluster;
	
    /**
     * @param cms servername:port (e.g. "cms.example:6400"); the session's APS name when blank
     * @param session the security session used to reach the services
     */
	public SvcFactoryBase(String cms, ISecuritySession session) {
		this.session = session;
		// A null or empty cms falls back to the session's APS name. The cluster name is always
		// read from the session, so session must be non-null.
		this.cms = (cms == null || cms.length() == 0)
				? session.getAPSName() 
				: cms;
		this.cluster = session.getClusterName();
	}

	/**
	 * Get a CS service proxy from the named server.
	 * 
	 * @param serviceName (BIPConstants.CS_CONFIGURATION_SVC or 
	 * BIPConstants.CS_NETWORKLAYER_SVC)
	 * @param serverName (from Universe properties or Connection)
	 * @param narrower (e.g. ConfigService.ice_narrow, NetworkLayerService.ice_narrow)
	 */
	protected final IManagedService getManagedServiceFromServer(String serviceName, String serverName, 
			IManagedService.IHelperFactory narrower)
			throws SDKException {
		Scope.Scoper scope = TraceLog.XS.unit("CS").arg("serviceName", serviceName).arg("serverName", serverName)
				.scope(TraceHelpers.getMethodFullName(getClass(), "getManagedServiceFromServer"));
		
		try {
			// Addresses the server by name with an empty kind. The final argument is false here,
			// whereas the criteria-based lookup passes true.
			ServerSpec serverSpec = new ServerSpec(serverName, "", cms, cluster, false);
			serverSpec.setGroup(0);
			serverSpec.setGroupMode(0);
			return getManagedService(serviceName, serverSpec, narrower);
		} finally {
			scope.close();
		}
	}
	
	/**
	 * Get a CS service proxy from any server of the requested kind that satisfies the criteria.
	 * 
	 * @param serviceName (BIPConstants.CS_CONFIGURATION_SVC or 
	 * BIPConstants.CS_NETWORKLAYER_SVC)
	 * @param criteria the criteria string a server must satisfy
	 * @param isNative true to look up a native Connection Server, false for a Java one
	 * @param narrower (e.g. ConfigService.ice_narrow, NetworkLayerService.ice_narrow)
	 */
	protected final IManagedService getManagedService(String serviceName,
			String criteria, boolean isNative,
			IManagedService.IHelperFactory narrower) throws SDKException {
		Scope.Scoper scope = TraceLog.XS.unit("CS").arg("serviceName", serviceName).arg("criteria", criteria)
				.arg("isNative", isNative).scope(TraceHelpers.getMethodFullName(getClass(), "getManagedService"));

		try {
			// isNative selects the SI_SERVER_KIND value: "connectionserver" for native, "pjs" for
			// Java. The empty server name makes the private overload send the LB_ID identifier.
			String serverKind = isNative ? BIPConstants.CSCPP_SI_SERVER_KIND : BIPConstants.CSJAVA_SI_SERVER_KIND;
			ServerSpec serverSpec = new ServerSpec("", serverKind, cms, cluster, criteria, true);
			serverSpec.setGroup(0);
			serverSpec.setGroupMode(0);
			// Only this path sets the service name on the spec. The named-server path passes it
			// only to the service manager call.
			serverSpec.setServiceName(serviceName);
			return getManagedService(serviceName, serverSpec, narrower);
		} finally {
			scope.close();
		}
	}
	
	/**
	 * Shared by both entry points. The outer finally closes the trace scope even when the inner
	 * catch blocks rethrow.
	 */
	private IManagedService getManagedService(String serviceName, ServerSpec serverSpec, 
			IManagedService.IHelperFactory narrower) 
			throws SDKException {
		Scope.Scoper scope = TraceLog.XS.unit("CS").arg("serviceName", serviceName)
				.arg("serverSpec", serverSpec.toString())
				.scope(TraceHelpers.getMethodFullName(getClass(), "getManagedService"));

		try {
			try {
				// True only for a non-null, non-empty name. For example,
				// getManagedServiceFromServer with "CS1" sends "NO_ID", while the criteria lookup,
				// with name "", sends "LB_ID"; an empty serverName passed to the named-server path
				// also ends up as "LB_ID".
				boolean hasServerName = serverSpec.getName() != null && serverSpec.getName().length() != 0;
				
				if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
					LOGGER.debug(String.format(
	            		"[CS] IServiceMgr.getManagedService " +
	            			"(svr=%s, kind=%s, svc=%s, criteria='%s', replaceable=%b)"
	            		, serverSpec.getName()
	            		, serverSpec.getKind()
	            		, serviceName
		        		, serverSpec.getCriteria()
		        		, serverSpec.isReplaceable()
		        		));
				}
	            
	    		// Every proxy is requested with the user URI and logon token of the session held
	    		// since construction.
	    		IServiceMgr mgr = ServiceMgrFactory.getServiceMgr();
	            IManagedService managedSvc = mgr.getManagedService(
	            		hasServerName ? "NO_ID" : "LB_ID",
	            		serviceName, 
	            		serverSpec, 
	            		session.getUserURI(), 
	            		session.getLogonToken(), 
	            		narrower);

	            // Logs the server and service of the returned proxy, so the trace for a criteria
	            // lookup shows which server the manager resolved.
	            if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
	            	LOGGER.debug(String.format(
	            		"[CS] IServiceMgr.getManagedService() => svr=%s, kind=%s, svc=%s, criteria='%s'"
	            		, managedSvc.getSvr().getName()
	            		, managedSvc.getSvr().getKind()
	            		, managedSvc.getSvc()
	            		, managedSvc.getSvr().getCriteria()
	            		));
	            }

	            return managedSvc;
			} catch (OCAFrameworkException e) {
				// Framework errors are translated through SDKException.map and CORBA system errors
				// are wrapped as CORBASystem, so callers only have to handle SDKException.
				throw SDKException.map(e);
			} catch (SystemException e) {
				throw new SDKException.CORBASystem(e);
			}
		} finally {
			scope.close();
		}
	}

}
