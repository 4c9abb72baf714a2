/*
 * Bootstraps the server singleton with one active JDBC/PostgreSQL data source and checks what it
 * reports. It then stores two Server objects and lets the singleton fill in its own, cs.one, and
 * checks the network layers, health and process id written there. Both servers match a
 * JDBC/PostgreSQL lookup, and the handler from CsServerHandlerFactory picks cs.one (health 10000
 * against cs.two's 2500) on each of two calls.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.IPropertyBag;
import com.crystaldecisions.enterprise.ocaframework.IServerHandler;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.sap.connectivity.cs.remoting.bip.BIPConstants;
import com.sap.connectivity.cs.remoting.bip.CsInfoStore;
import com.sap.connectivity.cs.remoting.bip.CsServerHandlerFactory;
import com.sap.connectivity.cs.remoting.bip.InfoStoreFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The server start with one active data source of the shipped configuration (JDBC/PostgreSQL of
 * 002's drivers.xml), its Server object in the platform stand-in, and the choice between it and a
 * less healthy server.
 */
class ServerSingletonTest {

	@Test
	void startsTheCoreAndItsServerObjectIsChosenForHealth() throws Exception {
		// The singleton reports these as its process id and name, and cs.one's SI_PROCESS_ID is
		// later asserted to be 4242.
		System.setProperty("businessobjects.pid", "4242");
		System.setProperty("businessobjects.name", "cs.one");
		CSActiveDataSourceConfig active = new CSActiveDataSourceConfig();
		// Slot 1 of the active configuration is switched on and given the JDBC layer and
		// PostgreSQL database, so only that data source becomes active.
		active.setActivateDataSource1(1);
		active.setActiveNL1("JDBC");
		active.setActiveDB1("PostgreSQL");
		ServerSingleton.setBootstrapProperties(active.createDataSourceInfo());

		assertEquals(Set.of("JDBC"), ServerSingleton.getNetworkLayerNames());
		assertEquals(1, ServerSingleton.getAPIVersion());
		assertEquals(4242, ServerSingleton.getServerPID());
		assertEquals("cs.one", ServerSingleton.getServerName());

		IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon("Administrator", "", "cms.servers", "secEnterprise");
		IInfoStore store = InfoStoreFacade.getInfoStore(session);
		IInfoObjects servers = store.newInfoObjectCollection();
		// Both Server objects are placed under the first root folder of the Server plugin.
		int folder = session.getPluginManager().getPluginInfo("Server").getRootFolderIDs()[0];
		IProperties two = server(servers, folder, "cs.two");
		// This health is lower than the 10000 the singleton writes for cs.one, so the choice below
		// can tell the two apart.
		two.add("SI_SERVER_HEALTH", 2500, 0);
		IProperties layers = two.addProperties("SI_NETWORK_LAYERS");
		layers.add("1", "[JDBC][PostgreSQL]", 0);
		layers.add("2", "[JDBC]", 0);
		layers.add(PropertyIDs.SI_TOTAL, 2, 0);
		// cs.one starts with no health or layers, so the values asserted below must come from
		// setServerObjectProperties.
		server(servers, folder, "cs.one");
		// Both objects are committed together, before the singleton updates its own object.
		store.commit(servers);

		ServerSingleton.setServerObjectProperties(session);

		IInfoObject one = InfoStoreFacade.findConnectionServer(session, "cs.one").get(0);
		List<Object> written = new ArrayList<Object>();
		// The bag's values come out with SI_TOTAL first, then entries 1 and 2, as the next
		// assertion expects.
		for (Property item : ((PropertyBag) one.properties().getProperties("SI_NETWORK_LAYERS")).values()) {
			written.add(item.getValue());
		}
		assertEquals(List.of(2, "[JDBC][PostgreSQL]", "[JDBC]"), written);
		assertEquals(10000, one.properties().getProperty("SI_SERVER_HEALTH").getValue());
		assertEquals(4242, one.properties().getProperty("SI_PROCESS_ID").getValue());

		List<IPropertyBag> candidates = new ArrayList<IPropertyBag>();
		// The criteria match both servers: cs.two through its hand-set layers, and cs.one through
		// the same layers the singleton wrote.
		for (IInfoObject server : store.query("SELECT SI_ID FROM CI_SYSTEMOBJECTS WHERE SI_OBTYPE=16 AND "
				+ CsInfoStore.formatLookupCriteria("JDBC", "PostgreSQL"))) {
			candidates.add((IPropertyBag) server.properties());
		}
		assertEquals(2, candidates.size());
		// twice: a plain turn-by-turn choice would give the other server once
		IServerHandler handler = CsServerHandlerFactory.getFactory().makeHandler();
		assertEquals("cs.one", handler.selectServer(candidates).getString(PropertyIDs.SI_NAME));
		assertEquals("cs.one", handler.selectServer(candidates).getString(PropertyIDs.SI_NAME));
	}

	/** A Java connection server's object. */
	private static IProperties server(IInfoObjects servers, int folder, String name) throws Exception {
		// The new object joins the caller's collection, so the caller's commit stores it.
		IInfoObject server = servers.add("Server");
		server.setTitle(name);
		server.setParentID(folder);
		IProperties properties = server.properties();
		properties.add("SI_FRIENDLY_NAME", name, 0);
		properties.add("SI_SERVER_KIND", BIPConstants.CSJAVA_SI_SERVER_KIND, 0);
		return properties;
	}
}
