/*
 * Tests the connection manager against repository servers. One test walks a full add, find, update
 * and remove cycle, then opens two more managers from the first one's logon token and serialized
 * session. Another test checks argument validation, lookups with no entry and the closed state.
 * Connections come from a helper that fixes the network layer, database and param string, so only
 * the connect string differs between them.
 */
package com.sap.connectivity.cis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.connectivity.cis.api.CISException.CISWriteException;
import com.sap.connectivity.cis.api.ConnectionFactory;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.MetaFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConnectionManagerTest
{
	private static final ConnectionManagerFactory MANAGERS = ConnectionManagerFactory.getInstance();

	private static Connection connection(String connectString) throws Exception
	{
		return MetaFactory.getConnectionFactory().createConnection("JDBC", "PostgreSQL 15", connectString, "Array Fetch Size=10;Timeout=600");
	}

	/**
	 * Collects the names in the manager's iteration order; the first test expects the order in
	 * which the entries were added.
	 */
	private static List<String> names(ConnectionManager manager) throws Exception
	{
		List<String> names = new ArrayList<String>();
		for (Iterator<ConnectionManager.Entry> it = manager.iterator(); it.hasNext();)
			names.add(it.next().getName());
		return names;
	}

	@Test
	void addFindUpdateRemoveAndShareTheSession() throws Exception
	{
		ConnectionManager manager = MANAGERS.createFromCredentials("Administrator", "secret", "cms-jobs", "secEnterprise");
		int folder = manager.getCurrentFolder();
		// Added without a folder, the entry lands in the current folder, as the getFolderUID check
		// below requires.
		int salesID = manager.add("sales", "sales data", connection("DATABASE=sales;USER=scott;PASSWORD=tiger"));
		// A name containing an apostrophe checks that quoting characters survive both storing and
		// lookup by name.
		int hrID = manager.add(folder, "O'Brien hr", "hr data", connection("DATABASE=hr;USER=scott;PASSWORD=tiger"));

		ConnectionManager.Entry sales = manager.find("sales");
		assertEquals(salesID, sales.getUID());
		assertEquals("sales data", sales.getDescription());
		assertEquals(folder, sales.getFolderUID());
		// DATASOURCE reads back the DATABASE value of the connect string.
		assertEquals("sales", sales.getConnection().Properties().get("DATASOURCE").StringValue());
		assertEquals(hrID, manager.find(folder, "O'Brien hr").getUID());
		assertEquals("sales", manager.find(salesID).getName());
		// Lookup by URI and lookup through findByCUID with the URI's identifier must both lead
		// back to the same UID.
		assertEquals(salesID, manager.find(sales.getURI()).getUID());
		assertEquals(salesID, manager.findByCUID(sales.getURI().getIdentifier()).getUID());
		assertTrue(manager.contains(hrID) && manager.contains("O'Brien hr") && manager.contains(sales.getURI()));
		assertEquals(List.of("sales", "O'Brien hr"), names(manager));

		// update returns true and replaces both the description and the connection; the new
		// connect string then shows as DATASOURCE sales2.
		assertTrue(manager.update(salesID, "sales", "sales, renamed", connection("DATABASE=sales2;USER=scott;PASSWORD=tiger")));
		ConnectionManager.Entry updated = manager.find(salesID);
		assertEquals("sales, renamed", updated.getDescription());
		assertEquals("sales2", updated.getConnection().Properties().get("DATASOURCE").StringValue());
		assertTrue(manager.remove(hrID));
		assertFalse(manager.contains(hrID));

		// Managers built from the first manager's logon token and from its serialized session see
		// the same entries: only sales remains after hr was removed, and it has its new
		// description.
		ConnectionManager byToken = MANAGERS.createFromToken(manager.getLogonToken());
		ConnectionManager bySession = MANAGERS.createFromSession(manager.getSerializedSession());
		assertEquals(List.of("sales"), names(byToken));
		assertEquals("sales, renamed", bySession.find("sales").getDescription());
		byToken.close();
		assertTrue(byToken.isClosed());
		manager.close();
		assertTrue(manager.isClosed());
	}

	@Test
	void createConnection() throws Exception
	{
		Connection connection = ConnectionFactory.getInstance().createConnection("JDBC", "PostgreSQL 15", "DATABASE=sales;USER=scott", "Timeout=600");
		assertEquals("JDBC", connection.NetworkLayer());
		assertEquals("PostgreSQL 15", connection.DataBase());
		assertEquals("scott", connection.Properties().get("USER").StringValue());
	}

	@Test
	void errorPaths() throws Exception
	{
		ConnectionManager manager = MANAGERS.createFromCredentials("Administrator", "secret", "cms-errors", "secEnterprise");
		// Negative folder IDs are refused with IllegalArgumentException, while a name or UID that
		// has no entry only gives null.
		assertThrows(IllegalArgumentException.class, () -> manager.setCurrentFolder(-1));
		assertThrows(IllegalArgumentException.class, () -> manager.find(-1, "sales"));
		assertNull(manager.find("no such connection"));
		assertNull(manager.find(4711));
		// Adding into 4711, a UID for which find just returned null, fails with CISWriteException
		// and leaves no entry behind.
		assertThrows(CISWriteException.class, () -> manager.add(4711, "orphan", "", connection("DATABASE=sales")));
		assertFalse(manager.contains("orphan"));
		manager.close();
		// After close, both reads and writes throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> manager.find("sales"));
		assertThrows(IllegalStateException.class, () -> manager.add("sales", "", connection("DATABASE=sales")));
	}
}
