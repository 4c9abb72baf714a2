// Stand-in for the platform's service manager, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.internal.Repository;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The service manager finds the server objects (SI_OBTYPE=16, alive, not disabled, running the
 * service) of the caller's repository that match the request: the named one, or those of the kind
 * meeting the criteria, chosen by the server handler registered for the kind. The service is the entry of the chosen
 * server's SI_HOSTED_SERVICES named like it; its SI_IOR is resolved with the ORB and narrowed by
 * the caller's stub helper.
 */
public final class ServiceMgrFactory
{
	private static final IServiceMgr SERVICE_MGR = new ServiceMgr();
	private static ORB orb;

	private ServiceMgrFactory()
	{
	}

	public static IServiceMgr getServiceMgr()
	{
		return SERVICE_MGR;
	}

	private static synchronized ORB orb()
	{
		if (orb == null)
			orb = ORB.init(new String[0], null);
		return orb;
	}

	private static String quoted(String value)
	{
		return "'" + value.replace("'", "''") + "'";
	}

	private static final class ServiceMgr implements IServiceMgr
	{
		public IManagedService getManagedService(String requestID, String service, ServerSpec server, String userURI, String logonToken,
				IManagedService.IHelperFactory helperFactory) throws OCAFrameworkException
		{
			try
			{
				IInfoStore infoStore = (IInfoStore) CrystalEnterprise.getSessionMgr().getSession(logonToken).getService("InfoStore");
				boolean named = server.getName() != null && server.getName().length() != 0;
				IServerHandlerFactory handlers = named ? null : (IServerHandlerFactory) Repository.registered(server.getKind() + "_ServerHandler");
				IServerHandler handler = handlers != null ? handlers.makeHandler() : new AbstractSmartServerHandler()
				{
				};
				String fields = handler instanceof AbstractSmartServerHandler ? ((AbstractSmartServerHandler) handler).m_queryIDsString : "SI_ID";
				String where = "SI_OBTYPE=16 AND SI_SERVER_IS_ALIVE=1 AND SI_DISABLED=0 AND "
						+ (named ? "SI_NAME=" + quoted(server.getName()) : "SI_SERVER_KIND=" + quoted(server.getKind()));
				where += " AND CHILDREN(\"SI_NAME='Service-Server'\", \"SI_NAME=" + quoted(service) + " AND SI_SERVICE_STATUS='RUNNING'\")";
				if (server.getCriteria() != null && server.getCriteria().length() != 0)
					where += " AND (" + server.getCriteria() + ")";
				List<IPropertyBag> candidates = new ArrayList<IPropertyBag>();
				for (IInfoObject object : infoStore.query("SELECT " + fields + " FROM CI_SYSTEMOBJECTS WHERE " + where))
					candidates.add((IPropertyBag) object.properties());
				IPropertyBag chosen = handler.selectServer(candidates);
				if (chosen == null)
					throw new OCAFrameworkException("No server for " + service + " meets " + server, null);
				return new ManagedService(chosen, service, server, helperFactory.makeHelper());
			}
			catch (SDKException e)
			{
				throw new OCAFrameworkException(e.getMessage(), e);
			}
		}
	}

	private static final class ManagedService implements IManagedService
	{
		private final ServerSpec server;
		private final String service;
		private final Object target;

		ManagedService(IPropertyBag chosen, String service, ServerSpec request, IStubHelper helper) throws OCAFrameworkException
		{
			this.service = service;
			this.server = new ServerSpec(chosen.getString(PropertyIDs.SI_NAME), chosen.getString("SI_SERVER_KIND"), null, null, request.getCriteria(),
					request.isReplaceable());
			Property hosted = ((PropertyBag) chosen).get("SI_HOSTED_SERVICES");
			String ior = null;
			for (Property entry : hosted != null && hosted.isContainer() ? ((PropertyBag) hosted.getValue()).values() : new ArrayList<Property>())
			{
				if (entry.isContainer() && service.equals(((PropertyBag) entry.getValue()).getString(PropertyIDs.SI_NAME)))
					ior = ((PropertyBag) entry.getValue()).getString("SI_IOR");
			}
			if (ior == null)
				throw new OCAFrameworkException("Server " + server.getName() + " gives no SI_IOR for " + service, null);
			this.target = helper.narrow(orb().string_to_object(ior));
		}

		public ServerSpec getSvr()
		{
			return server;
		}

		public String getSvc()
		{
			return service;
		}

		public Object invoke(Method method, Object[] args, Map context) throws Exception
		{
			try
			{
				return method.invoke(target, args);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof Exception)
					throw (Exception) e.getCause();
				throw (Error) e.getCause();
			}
		}
	}
}
