/*
 * Starts the Java connection server with empty properties and checks, through the returned
 * Environment, that the JDBC network layer lists PostgreSQL and MariaDB and that the PostgreSQL
 * driver configuration reports status Loaded.
 */
package com.businessobjects.connectionserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.connectivity.cs.interfaces.DriverStatus;
import com.sap.connectivity.cs.interfaces.JAVAConfiguration;

import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Start-up as the server does it: the shipped configuration is read and its drivers loaded.
 */
class ConnectionServerTest {

	@Test
	void startUpListsTheJdbcLayerWithPostgreSQLLoaded() throws Exception {
		Environment environment = (Environment) ConnectionServer.getInstance(ConnectionServer.ImplementationID.csJAVA, new Properties());

		// get throws NoSuchElementException when no layer has the internal name JDBC, which fails
		// the test.
		NetworkLayer jdbc = environment.NetworkLayers().stream().filter(nl -> nl.InternalName().equals("JDBC")).findFirst().get();
		assertTrue(environment.DataBases(jdbc).stream().map(DataBase::Name).collect(Collectors.toList()).containsAll(java.util.List.of("PostgreSQL", "MariaDB")));
		assertEquals(DriverStatus.Loaded, ((JAVAConfiguration) environment).getDriverConfiguration("JDBC", "PostgreSQL").getObject("Status"));
	}
}
