/*
 * Checks how connection definitions are built and read: from old-style connect and parameter
 * strings, from an XML definition, and from a mutable connection after putProperty. It also checks
 * URI parsing and the error IDs raised for bad input. values flattens a connection's properties
 * into "CATEGORY/value" strings. assertStringsParseBack rebuilds a connection from ConnectString
 * and ParamString and requires the same properties, so every case also checks the round trip.
 */
package com.sap.connectivity.foundation;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ConnectionFactory;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.MetaFactory;
import com.sap.connectivity.foundation.api.MutableConnection;
import com.sap.connectivity.foundation.api.PoolMode;

class ConnectionDefinitionTest {

	/**
	 * Pairing the category with the string value means both must match. The TreeMap keeps keys
	 * sorted, so a failed map comparison lists them in a stable order.
	 */
	private static Map<String, String> values(Connection c) {
		Map<String, String> map = new TreeMap<String, String>();
		for (String key : c.Properties().keySet()) {
			map.put(key, c.Properties().get(key).Category() + "/" + c.Properties().get(key).StringValue());
		}
		return map;
	}

	private static Connection assertStringsParseBack(Connection c) throws CSException {
		// The rebuilt connection is always created as JDBC/PostgreSQL, whatever the network layer
		// and database of c.
		Connection again = MetaFactory.getConnectionFactory().createConnection("JDBC", "PostgreSQL", c.ConnectString(), c.ParamString());
		Map<String, String> expected = values(c);
		// a definition read from XML gets the default number of parallel queries
		expected.putIfAbsent("MAX_PARALLEL_QUERIES", "CONFIGURATION/4");
		assertEquals(expected, values(again));
		return again;
	}

	@Test
	void boFormAndConfigurationFormFromOlderStrings() throws CSException {
		ConnectionFactory factory = MetaFactory.getConnectionFactory();
		// The @variable user is kept verbatim in ConnectString. The escaped "\=" in ConnectInit
		// becomes "SET a=1" in the property but stays escaped in ParamString.
		Connection c = factory.createConnection("JDBC", "PostgreSQL",
				"DATABASE=sales;USER=@variable('DBUSER');PASSWORD=x;", "Array Fetch Size=20;Pool Time=-1;ConnectInit=SET a\\=1;");
		assertEquals("JDBC", c.NetworkLayer());
		assertEquals("PostgreSQL", c.DataBase());
		// DATABASE=sales in the connect string lands in DATASOURCE, and the DATABASE property
		// stays empty.
		assertEquals("CREDENTIALS/sales", values(c).get("DATASOURCE"));
		assertEquals("CREDENTIALS/", values(c).get("DATABASE"));
		assertEquals(AuthenticationMode.DatabaseMapping, c.Properties().get("AUTHENTICATION_MODE").ObjectValue());
		assertEquals(Integer.valueOf(20), c.Properties().get("ARRAY_FETCH_SIZE").IntegerValue());
		// Pool Time=-1 gives WholeSession here, while Pool Time=0 gives Disconnect further down.
		assertEquals(PoolMode.WholeSession, c.Properties().get("POOL_MODE").ObjectValue());
		assertEquals("SET a=1", c.Properties().get("CONNECT_INIT").StringValue());
		assertTrue(c.ConnectString().contains("USER=@variable('DBUSER');"));
		assertTrue(c.ParamString().endsWith("ConnectInit=SET a\\=1;"));
		assertStringsParseBack(c);

		// The same string is passed as both the connect string and the parameter string.
		MutableConnection m = factory.createMutableConnection("JDBC", "PostgreSQL", "Pool Time=0;Parallel Queries=2;", "Pool Time=0;Parallel Queries=2;");
		assertEquals("CONFIGURATION/0", values(m).get("POOL_TIME"));
		assertEquals(PoolMode.Disconnect, m.Properties().get("POOL_MODE").ObjectValue());
		assertEquals("2", m.ParallelQueries());
		assertEquals(AuthenticationMode.ConfiguredIdentity, m.Properties().get("AUTHENTICATION_MODE").ObjectValue());
		assertStringsParseBack(m);

		// The connect string is null. An empty Timeout value gives a QUERY_TIMEOUT of 0, and the
		// trailing backslash of Hint is kept even without a closing semicolon.
		Connection paramOnly = factory.createConnection("JDBC", "PostgreSQL", null, "Pool Time=0;Timeout=;Hint=C:\\dir\\");
		assertEquals("CONFIGURATION/0", values(paramOnly).get("POOL_TIME"));
		assertEquals("CONFIGURATION/0", values(paramOnly).get("QUERY_TIMEOUT"));
		// A limit of 2 drops only the "CONFIGURATION" prefix, so any slash inside the value would
		// stay part of it.
		assertEquals("C:\\dir\\", values(paramOnly).get("HINT").split("/", 2)[1]);
	}

	@Test
	void definitionFromXml() throws CSException {
		// Parameters can be named by ID or by Name. A List prefixes its members' keys with its own
		// ID, giving "L1:Host", and "&amp;" decodes to "&".
		Connection c = com.sap.connectivity.foundation.impl.Connection.getInstance(
				"<ConnectionDefinition>"
				+ "<Parameter ID=\"NETWORKLAYER\" Category=\"IDENTIFICATION\" Type=\"String\">JDBC</Parameter>"
				+ "<Parameter Name=\"DBMS\" Category=\"IDENTIFICATION\" Type=\"String\">PostgreSQL</Parameter>"
				+ "<List ID=\"L1\"><Parameter ID=\"Host\" Category=\"CREDENTIALS\" Type=\"String\">a&amp;b</Parameter></List>"
				+ "<Parameter ID=\"POOL_MODE\" Category=\"CONFIGURATION\" Type=\"Enum\">Pooling</Parameter>"
				+ "<Parameter ID=\"PASSWORD_ENCRYPTION\" Category=\"CONFIGURATION\" Type=\"Boolean\">true</Parameter>"
				+ "</ConnectionDefinition>");
		assertEquals("JDBC", c.NetworkLayer());
		assertEquals("PostgreSQL", c.DataBase());
		assertEquals("a&b", c.Properties().get("L1:Host").StringValue());
		assertEquals(PoolMode.Pooling, c.Properties().get("POOL_MODE").ObjectValue());
		assertEquals(Boolean.TRUE, c.Properties().get("PASSWORD_ENCRYPTION").BooleanValue());
		// With no parallel-query value given, the definition reports "4", and CONNECTIVITY_TYPE
		// defaults to Relational.
		assertEquals("4", c.ParallelQueries());
		assertEquals("Relational", c.Properties().get("CONNECTIVITY_TYPE").StringValue());
		assertStringsParseBack(c);
	}

	@Test
	void putPropertyShowsInXml() throws CSException {
		MutableConnection m = MetaFactory.getConnectionFactory().createMutableConnection("JDBC", "PostgreSQL", "DATABASE=db;", "DATABASE=db;");
		String before = m.ConnectString();
		// One putProperty call names the type as a string; the other passes the enum value
		// directly.
		m.putProperty("HINT", "CONFIGURATION", "String", "<fast>");
		m.putProperty("POOL_MODE", "CONFIGURATION", PoolMode.Disconnect);
		assertNotEquals(before, m.ConnectString());
		// ParamString embeds the XML with "=" escaped as "\=". The second argument only becomes
		// the failure message.
		assertTrue(m.ParamString().contains("Type\\=\"Enum\">Disconnect</Parameter>"), m.ParamString());
		// The angle brackets in "<fast>" must survive both the XML and the string round trip.
		assertEquals("<fast>", assertStringsParseBack(m).Properties().get("HINT").StringValue());
	}

	@Test
	void definitionUri() {
		ConnectionDefinitionURI uri = new ConnectionDefinitionURI("cuid://AZVXOgKIBEdOkiXzUuybja4");
		// The cuid scheme maps to SCHEME_CMS, and the identifier is everything after "://".
		assertEquals(ConnectionDefinitionURI.SCHEME_CMS, uri.getScheme());
		assertEquals("AZVXOgKIBEdOkiXzUuybja4", uri.getIdentifier());
		assertEquals("cuid://x", new ConnectionDefinitionURI("cuid", "x").toString());
		assertThrows(IllegalArgumentException.class, () -> new ConnectionDefinitionURI("no-separator"));
	}

	@Test
	void errorPaths() {
		// An unknown parameter ID gives E_UNKNOWN_ITEM. A non-integer value gives E_BAD_VALUE,
		// whether it comes from XML or from a parameter string. Unclosed XML and a Parameter
		// without an ID give E_XML_PARSING.
		CSException unknown = assertThrows(CSException.class, () -> com.sap.connectivity.foundation.impl.Connection.getInstance(
				"<ConnectionDefinition><Parameter ID=\"COLOR\" Category=\"CONFIGURATION\" Type=\"Enum\">Red</Parameter></ConnectionDefinition>"));
		assertEquals(ErrorID.E_UNKNOWN_ITEM, unknown.ID());
		CSException badValue = assertThrows(CSException.class, () -> com.sap.connectivity.foundation.impl.Connection.getInstance(
				"<ConnectionDefinition><Parameter ID=\"POOL_TIME\" Category=\"CONFIGURATION\" Type=\"Integer\">soon</Parameter></ConnectionDefinition>"));
		assertEquals(ErrorID.E_BAD_VALUE, badValue.ID());
		CSException badString = assertThrows(CSException.class, () -> MetaFactory.getConnectionFactory().createConnection(
				"JDBC", "PostgreSQL", "Timeout=soon;", "Timeout=soon;"));
		assertEquals(ErrorID.E_BAD_VALUE, badString.ID());
		CSException malformed = assertThrows(CSException.class, () -> com.sap.connectivity.foundation.impl.Connection.getInstance(
				"<ConnectionDefinition><Parameter ID=\"X\">"));
		assertEquals(ErrorID.E_XML_PARSING, malformed.ID());
		CSException noId = assertThrows(CSException.class, () -> com.sap.connectivity.foundation.impl.Connection.getInstance(
				"<ConnectionDefinition><Parameter Type=\"String\">v</Parameter></ConnectionDefinition>"));
		assertEquals(ErrorID.E_XML_PARSING, noId.ID());
	}
}
