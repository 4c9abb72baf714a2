/*
 * Checks, with no database server, that making a driver for a JDBC Teradata definition turns the
 * connect settings into a JDBC URL and driver class on the definition, and puts no SSL mode into
 * the driver's connection properties.
 */
package com.sap.connectivity.cs.java.drivers.jdbc.teradata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.businessobjects.connectionserver.ConnectionServer;
import com.sap.connectivity.foundation.impl.Connection;

import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Teradata through the core (no Teradata server here: nothing connects).
 */
class TeradataTest {

	@Test
	void validateRewritesHostPortAndDriverLeavesSslToTheJdbcDriver() throws Exception {
		ConnectionServer server = ConnectionServer.getInstance(ConnectionServer.ImplementationID.csJAVA, new Properties());
		String connectString = "SERVER=tdhost:1025;DATABASE=sales;USER=u;PASSWORD=p";
		Connection definition = Connection.getInstance("JDBC", "Teradata", connectString, connectString);

		TeradataDriver driver = (TeradataDriver) server.newDriver(definition);

		// SERVER=tdhost:1025 is split into the URL's host and a DBS_PORT of 1025, and
		// DATABASE=sales follows it in the same list.
		assertEquals("jdbc:teradata://tdhost/DBS_PORT=1025,DATABASE=sales", definition.Properties().get("URL").StringValue());
		assertEquals("com.teradata.jdbc.TeraDriver", definition.Properties().get("CLASS").StringValue());
		// The connect string names no SSL setting, so SSLMODE stays absent from the driver's
		// connection properties.
		assertNull(driver.getConnectionProperties().getProperty("SSLMODE"));
	}
}
