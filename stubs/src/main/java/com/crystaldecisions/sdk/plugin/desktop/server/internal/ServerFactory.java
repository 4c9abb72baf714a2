// Stand-in for the platform SDK's server plug-in, which can't be had here.
package com.crystaldecisions.sdk.plugin.desktop.server.internal;

import com.businessobjects.sdk.plugin.desktop.common.IConfiguredService;
import com.businessobjects.sdk.plugin.desktop.common.IConfiguredServices;
import com.businessobjects.sdk.plugin.desktop.common.ServiceState;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;
import com.crystaldecisions.sdk.plugin.desktop.server.IServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Makes the objects of kind Server (SI_OBTYPE=16), kept in the root folder of the Server plug-in.
 * Their other properties are written by whoever runs the server: SI_FRIENDLY_NAME,
 * SI_SERVER_KIND, SI_SERVER_IS_ALIVE and SI_DISABLED (1/0), and SI_HOSTED_SERVICES, a list (see
 * PropertyArrayHelper) of bags SI_NAME, SI_CUID, SI_SERVICE_STATUS (a ServiceState name) and
 * SI_IOR (the service's object reference), the relation "Service-Server" of queries.
 */
public class ServerFactory implements IPluginFactory
{
	public String getLocalizedDescription(Locale locale)
	{
		return "";
	}

	public String getLocalizedName(Locale locale)
	{
		return "Server";
	}

	public Object makePlugin(String platform)
	{
		return new Server();
	}

	private static final class Server extends AbstractInfoObject implements IServer
	{
		private static final long serialVersionUID = 1L;

		Server()
		{
			properties().add("SI_OBTYPE", 16, 0);
		}

		public String getServerKind()
		{
			return ((PropertyBag) properties()).getString("SI_SERVER_KIND");
		}

		public IConfiguredServices getHostedServices()
		{
			List<IConfiguredService> services = new ArrayList<IConfiguredService>();
			PropertyBag hosted = ((PropertyBag) properties()).getPropertyBag("SI_HOSTED_SERVICES");
			for (Property entry : hosted == null ? new ArrayList<Property>() : hosted.values())
			{
				if (!entry.isContainer())
					continue;
				final PropertyBag service = (PropertyBag) entry.getValue();
				services.add(new IConfiguredService()
				{
					public String getCUID()
					{
						return service.getString("SI_CUID");
					}

					public ServiceState getServiceStatusEnum()
					{
						String status = service.getString("SI_SERVICE_STATUS");
						return status == null ? ServiceState.STOPPED : ServiceState.valueOf(status);
					}
				});
			}
			return () -> services.iterator();
		}
	}
}
