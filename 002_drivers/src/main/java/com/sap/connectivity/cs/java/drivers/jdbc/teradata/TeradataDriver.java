package com.sap.connectivity.cs.java.drivers.jdbc.teradata;

import com.businessobjects.connectionserver.datasources.ddk.ConnectionPool;
import com.businessobjects.connectionserver.datasources.ddk.Context;
import com.businessobjects.connectionserver.datasources.ddk.DBEnvironment;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.sap.connectivity.cs.java.drivers.jdbc.JDBCDriver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Map;
import java.util.Properties;

/**
 * Teradata variant of the JDBC driver that adds an SSL switch to the connection properties; all
 * other behaviour comes from JDBCDriver.
 */
public class TeradataDriver extends JDBCDriver {

	public static void initDriver(DriverConfiguration config, String networkLayer, String dataBase) throws CSException {
		JDBCDriver.initDriver(config, networkLayer, dataBase);
	}

	public static void finiDriver() {
		JDBCDriver.finiDriver();
	}

	public static TeradataDriver newDBDriverInstance(Context context, ConnectionPool connectionPool) throws DDKException {
		// The DDK context is cast to the connectivity Context, so any other Context implementation
		// fails here with a ClassCastException.
		return new TeradataDriver((com.sap.connectivity.cs.java.drivers.Context) context, connectionPool);
	}

	public TeradataDriver(com.sap.connectivity.cs.java.drivers.Context context, ConnectionPool connectionPool) throws DDKException {
		super(context, connectionPool);
	}

	public static DBEnvironment newDBEnvironmentInstance(String networkLayer, String dbms, Context context) throws CSException {
		return new TeradataEnvironment(networkLayer, dbms, (com.sap.connectivity.cs.java.drivers.Context) context);
	}

	@Override
	protected Properties getConnectionProperties() throws DDKException {
		Properties properties = super.getConnectionProperties();
		Map<String, Object> credentials = this.Context().getCredentials();
		// SSL is turned off only when the credentials hold USE_SSL as false; a missing key leaves
		// the driver's default, and a non-Boolean value fails the cast.
		boolean useSSL = credentials.containsKey("USE_SSL") ? (Boolean) credentials.get("USE_SSL") : true;
		if (!useSSL) {
			// With USE_SSL false the URL is told to skip SSL outright, rather than leaving the choice
			// to the JDBC driver's own default mode.
			properties.setProperty("SSLMODE", "DISABLE");
		}
		return properties;
	}

}
