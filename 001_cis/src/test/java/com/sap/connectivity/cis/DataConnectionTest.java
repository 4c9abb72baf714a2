/*
 * Checks what a data connection keeps when it is stored through the connection manager and read
 * back: every property value, an enum-typed property, the client parameters derived from the param
 * string and properties, and when the connection timestamp changes. Each test logs on to its own
 * server name and closes the manager at the end.
 */
package com.sap.connectivity.cis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.MetaFactory;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DataConnectionTest
{
	/**
	 * Casts to the implementation type because putProperty, used below, is called on it; only the
	 * param string varies between calls.
	 */
	private static com.sap.connectivity.foundation.impl.Connection connection(String paramString) throws Exception
	{
		return (com.sap.connectivity.foundation.impl.Connection) MetaFactory.getConnectionFactory().createConnection("JDBC", "PostgreSQL 15",
				"DATABASE=sales;USER=scott;PASSWORD=tiger", paramString);
	}

	@Test
	void connectionAndClientParamsSurviveTheRepository() throws Exception
	{
		ConnectionManager manager = ConnectionManagerFactory.getInstance().createFromCredentials("Administrator", "secret", "cms-roundtrip", "secEnterprise");
		com.sap.connectivity.foundation.impl.Connection original = connection("Array Fetch Size=10;Timeout=600");
		// The authentication mode is stored as an Enum value in the CREDENTIALS group and must
		// read back as the same enum constant, not just its name.
		original.putProperty("AUTHENTICATION_MODE", "CREDENTIALS", "Enum", AuthenticationMode.CallerImpersonation);
		int id = manager.add("sales", "", original);

		ConnectionManager.Entry entry = manager.find(id);
		Connection read = entry.getConnection();
		// Every property of the stored connection must read back under the same key with the same
		// string value.
		for (String key : original.Properties().keySet())
			assertEquals(original.Properties().get(key).StringValue(), read.Properties().get(key).StringValue(), key);
		assertEquals(AuthenticationMode.CallerImpersonation, read.Properties().get("AUTHENTICATION_MODE").ObjectValue());
		// Client parameters use their own names: Array Fetch Size=10 gives ARRAY_FETCH_SIZE 10,
		// Timeout=600 gives QUERY_TIMEOUT 600, and PASSWORD is not among them.
		assertEquals("10", entry.getClientParam("ARRAY_FETCH_SIZE"));
		assertEquals("600", entry.getClientParam("QUERY_TIMEOUT"));
		assertEquals("CallerImpersonation", entry.getClientParam("AUTHENTICATION_MODE"));
		assertNull(entry.getClientParam("PASSWORD"));
		manager.close();
	}

	@Test
	void timestampChangesOnlyWithTheConnectOrParamString() throws Exception
	{
		ConnectionManager manager = ConnectionManagerFactory.getInstance().createFromCredentials("Administrator", "secret", "cms-timestamp", "secEnterprise");
		Connection connection = connection("Timeout=600");
		int id = manager.add("sales", "", connection);
		Date stamp = manager.find(id).getConnectionTimestamp();

		// The pause keeps a newly taken timestamp from equalling the first one.
		Thread.sleep(5);
		manager.update(id, "sales, renamed", connection);
		// Updating with the same connection object keeps the timestamp, while a connection with
		// param string Timeout=300 changes it.
		assertEquals(stamp, manager.find(id).getConnectionTimestamp());
		manager.update(id, "sales", connection("Timeout=300"));
		assertNotEquals(stamp, manager.find(id).getConnectionTimestamp());
		manager.close();
	}
}
