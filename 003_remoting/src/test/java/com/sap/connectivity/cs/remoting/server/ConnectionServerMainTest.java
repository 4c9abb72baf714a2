/*
 * Starts a connection server inside the test JVM and calls it as a client would, through lookup
 * classes that return service proxies. Startup reads system properties set just before it, and
 * their values reappear in the answers: the process id in the network layer objects and the server
 * name in server selection. The server and one client session are created once before all tests
 * and shared by them. The last test logs on as administrator, adds a second server object to the
 * repository, and checks which of the two is chosen after a health update.
 */
package com.sap.connectivity.cs.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.IPropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.sap.connectivity.cs.remoting.bip.BIPConstants;
import com.sap.connectivity.cs.remoting.bip.CsServerHandlerFactory;
import com.sap.connectivity.cs.remoting.bip.InfoStoreFacade;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseDescription;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;
import com.sap.connectivity.cs.tools.Platform;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The server started in this JVM (the repository stand-in is one per JVM), reached by a client
 * through the lookups: service factories, service manager, proxies and IIOP on loopback.
 */
class ConnectionServerMainTest {

	private static IEnterpriseSession client;

	@BeforeAll
	static void startServer() throws Exception {
		// These must be set before start. The name "cs.main" is what selectServer must return at
		// the end, and 777 is what LocalNetworkLayerObjects reports as m_ProcessID.
		System.setProperty("OAIAddr", "127.0.0.1");
		System.setProperty("businessobjects.name", "cs.main");
		System.setProperty("businessobjects.pid", "777");
		ConnectionServerMain.start("cms.main", "Administrator", "");
		// The client logs on against the same "cms.main" the server was started with, and every
		// test reuses this session.
		client = CrystalEnterprise.getSessionMgr().logon("client", "", "cms.main", "secEnterprise");
	}

	@Test
	void networkLayerServiceListsTheDataSourcesOfALayer() throws Exception {
		List<NetworkLayerOperations> services = new com.sap.connectivity.cs.remoting.svchelpers.NetworkLayerLookup(client).getServices();
		// Exactly one service, because only this process has been started.
		assertEquals(1, services.size());

		DataBaseSetHolder dataBases = new DataBaseSetHolder();
		ErrorSetHolder errors = new ErrorSetHolder();
		// The same holders are passed to every call, so each assertion depends on the call
		// overwriting them.
		assertEquals(Status.Success, services.get(0).LocalDataBases("JDBC", dataBases, errors));
		assertEquals(List.of("PostgreSQL", "MariaDB"), Stream.of(dataBases.value).map(d -> d.m_Name).collect(Collectors.toList()));
		assertEquals(0, errors.value.length);

		// An unknown layer gives Fatal, clears the database list and leaves exactly one error.
		// This shows the holders are replaced, not appended to.
		assertEquals(Status.Fatal, services.get(0).LocalDataBases("NoSuchLayer", dataBases, errors));
		assertEquals(0, dataBases.value.length);
		assertEquals(1, errors.value.length);

		AliasSetHolder aliases = new AliasSetHolder();
		// The errors holder still holds the error from the failed call; only the alias result is
		// asserted.
		assertEquals(Status.Success, services.get(0).LocalDBAliases("JDBC", aliases, errors));
		assertEquals(0, aliases.value.length);
	}

	@Test
	void configurationServiceListsTheLayersAndThisProcess() throws Exception {
		ConfigurationOperations service = new com.sap.connectivity.cs.remoting.svchelpers.ConfigurationLookup(client).getServices().get(0);

		NetworkLayerSetHolder layers = new NetworkLayerSetHolder();
		ErrorSetHolder errors = new ErrorSetHolder();
		assertEquals(Status.Success, service.LocalNetworkLayers("", "", layers, errors));
		assertEquals("JDBC", layers.value[0].m_InternalName);

		NetworkLayerObjectSetHolder objects = new NetworkLayerObjectSetHolder();
		assertEquals(Status.Success, service.LocalNetworkLayerObjects(objects, errors));
		assertEquals(1, objects.value.length);
		assertEquals("JDBC", objects.value[0].m_Name);
		// Host name and process id must both match this JVM, since the server runs in it.
		assertEquals(Platform.getHostName(), objects.value[0].m_HostName);
		assertEquals(777, objects.value[0].m_ProcessID);
	}

	@Test
	void healthierServerIsChosenAfterAHealthUpdate() throws Exception {
		// An administrator session is used to write the new server object into the info store.
		IEnterpriseSession admin = CrystalEnterprise.getSessionMgr().logon("Administrator", "", "cms.main", "secEnterprise");
		IInfoStore store = InfoStoreFacade.getInfoStore(admin);
		IInfoObjects objects = store.newInfoObjectCollection();
		IInfoObject other = objects.add("Server");
		other.setTitle("cs.other");
		// The object is filed under the first root folder the Server plugin reports, so it joins
		// the existing server objects.
		other.setParentID(admin.getPluginManager().getPluginInfo("Server").getRootFolderIDs()[0]);
		IProperties properties = other.properties();
		properties.add("SI_FRIENDLY_NAME", "cs.other", 0);
		properties.add("SI_SERVER_KIND", BIPConstants.CSJAVA_SI_SERVER_KIND, 0);
		// Health 0 makes cs.other the worse choice once this server's health has been updated.
		properties.add("SI_SERVER_HEALTH", 0, 0);
		store.commit(objects);

		// Writes this process's health onto its own server object; the last assertion shows it
		// ends up above 0.
		ServerSingleton.updateHealthProperty(admin);

		List<IPropertyBag> servers = new ArrayList<IPropertyBag>();
		for (IInfoObject server : store.query("SELECT SI_ID FROM CI_SYSTEMOBJECTS WHERE SI_OBTYPE=16")) {
			servers.add((IPropertyBag) server.properties());
		}
		// Exactly two servers must be found: this process's and cs.other.
		assertEquals(2, servers.size());
		// Given both property bags, selectServer must pick cs.main, whose health is now above the
		// 0 of cs.other.
		IPropertyBag chosen = CsServerHandlerFactory.getFactory().makeHandler().selectServer(servers);
		assertEquals("cs.main", chosen.getString(PropertyIDs.SI_NAME));
		assertTrue(((Number) chosen.getProperty("SI_SERVER_HEALTH").getValue()).intValue() > 0);
	}
}
