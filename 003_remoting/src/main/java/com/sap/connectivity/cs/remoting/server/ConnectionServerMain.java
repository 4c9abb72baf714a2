package com.sap.connectivity.cs.remoting.server;

import com.crystaldecisions.celib.properties.PropertyArrayHelper;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POAHelper;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.remoting.bip.BIPConstants;
import com.sap.connectivity.cs.remoting.bip.InfoStoreFacade;
import com.sap.connectivity.cs.remoting.corba.ConfigurationImpl;
import com.sap.connectivity.cs.remoting.corba.NetworkLayerImpl;
import com.sap.connectivity.cs.remoting.server.helpers.CSOperationConfig;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;
import com.sap.connectivity.cs.tools.Platform;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The Java connection server's program. It starts the ORB and the core, and publishes its
 * services on its Server object (SI_HOSTED_SERVICES, each with its SI_IOR) in the repository.
 * <p>
 * Arguments: [cms [user [password]]], the repository to log on to (default: this host) as user
 * (default Administrator). System properties: businessobjects.name (the server's name) and
 * businessobjects.pid (ServerSingleton), and the ORB's own (e.g. OAIAddr, the address it listens on).
 */
public final class ConnectionServerMain
{
	private ConnectionServerMain()
	{
	}

	public static void main(String[] args) throws Exception
	{
		// Missing arguments fall back to this host, user Administrator and an empty password.
		ORB orb = start(args.length > 0 ? args[0] : Platform.getHostName(), args.length > 1 ? args[1] : "Administrator", args.length > 2 ? args[2] : "");
		orb.run();
	}

	/**
	 * Starts the server and prints one line per hosted service: its name and IOR. The ORB serves
	 * the calls from then on.
	 */
	public static ORB start(String cms, String user, String password) throws Exception
	{
		ORB orb = ORB.init(new String[0], null);
		POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		// Activated before any reference is published, so requests that arrive for them are
		// processed rather than held.
		root.the_POAManager().activate();

		ServerSingleton.getObjectMonitor().startMonitor(root);
		CSOperationConfig config = new CSOperationConfig();
		config.setCSInitialized(true);
		config.refresh();

		// Insertion order is kept, so services are registered and printed in the order they are
		// put here.
		Map<String, Servant> services = new LinkedHashMap<String, Servant>();
		services.put(BIPConstants.CS_CONFIGURATION_SVC, new LocalConfigurationImpl());
		services.put(BIPConstants.CS_NETWORKLAYER_SVC, new LocalNetworkLayerImpl());
		services.put(BIPConstants.CS_CORBA_CONFIGURATION_SVC, new ConfigurationImpl());
		services.put(BIPConstants.CS_CORBA_NETWORKLAYER_SVC, new NetworkLayerImpl());

		final IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon(user, password, cms, "secEnterprise");
		IInfoObjects objects = InfoStoreFacade.getInfoStore(session).newInfoObjectCollection();
		IInfoObject server = objects.add("Server");
		server.setTitle(ServerSingleton.getServerName());
		// The Server object goes under the first root folder of the Server plugin.
		server.setParentID(session.getPluginManager().getPluginInfo("Server").getRootFolderIDs()[0]);
		IProperties properties = server.properties();
		properties.add("SI_FRIENDLY_NAME", ServerSingleton.getServerName(), 0);
		properties.add("SI_SERVER_KIND", BIPConstants.CSJAVA_SI_SERVER_KIND, 0);
		properties.add("SI_SERVER_IS_ALIVE", 1, 0);
		properties.add("SI_DISABLED", 0, 0);
		PropertyArrayHelper hosted = new PropertyArrayHelper((PropertyBag) properties.addProperties("SI_HOSTED_SERVICES"), PropertyIDs.SI_TOTAL);
		for (Map.Entry<String, Servant> service : services.entrySet())
		{
			// On the root POA this activates the servant on its first use, then yields its
			// reference.
			String ior = orb.object_to_string(root.servant_to_reference(service.getValue()));
			PropertyBag item = new PropertyBag();
			item.addItem("SI_NAME", service.getKey(), 0);
			// Every hosted service carries the same SI_CUID.
			item.addItem("SI_CUID", BIPConstants.CSJAVA_PRIMARY_SVC_CUID, 0);
			item.addItem("SI_SERVICE_STATUS", "RUNNING", 0);
			item.addItem("SI_IOR", ior, 0);
			hosted.add(item);
			System.out.println(service.getKey() + " " + ior);
		}
		// The Server object, with the IORs added above, is stored by this commit.
		InfoStoreFacade.getInfoStore(session).commit(objects);
		ServerSingleton.setServerObjectProperties(session);

		// A daemon timer, so it never keeps the JVM alive; it first runs after 10 s and then every
		// 10 s.
		new Timer("ServerHealth", true).schedule(new TimerTask()
		{
			public void run()
			{
				ServerSingleton.updateHealthProperty(session, false);
			}
		}, 10000, 10000);
		// Returns without blocking; main then blocks in orb.run().
		return orb;
	}
}
