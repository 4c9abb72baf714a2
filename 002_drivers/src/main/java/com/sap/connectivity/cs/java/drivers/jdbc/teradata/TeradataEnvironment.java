/*
 * Validates a Teradata connection definition and builds its URL: the configured JDBC class and URL
 * format are both required, the class is added as a credential parameter, and a "host:port"
 * datasource is folded into the format before URLFormater fills it and the result is stored as the
 * URL.
 */
package com.sap.connectivity.cs.java.drivers.jdbc.teradata;

import com.businessobjects.connectionserver.datasources.ddk.ConnectionDefinition;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.cs.java.drivers.helpers.URLFormater;
import com.sap.connectivity.cs.java.drivers.jdbc.JDBCEnvironment;
import com.sap.connectivity.foundation.api.ErrorID;

public class TeradataEnvironment extends JDBCEnvironment {

	public TeradataEnvironment(String networkLayer, String dbms, Context context) {
		super(networkLayer, dbms, context);
	}

	@Override
	public void validate(ConnectionDefinition definition) throws DDKException {
		String jdbcClass =  this.Context().getConfiguration().getString("JDBC Class");
		if (jdbcClass == null) {
			throw Context().Errors().getError(ErrorID.E_JDBC_CLASS_NOT_SPECIFIED);
		}
		
		// A configured value equal to the literal "$JDBCCLASS$" adds no CLASS parameter.
		if (!jdbcClass.equals("$JDBCCLASS$")) {
			definition.addParameter("CLASS", jdbcClass, "String", "CREDENTIALS");
		}
		Object urlFormat = this.Context().getConfiguration().getObject("URL Format");
		if (urlFormat == null) {
			throw Context().Errors().getError(ErrorID.E_URL_FORMAT_NOT_SPECIFIED, "URL Format");
		}
		
		ConnectionDefinition.Parameter parameter = (ConnectionDefinition.Parameter) definition.get("DATASOURCE");
		String datasource = parameter.getValue();
		// a "host:port" datasource is turned into "host/DBS_PORT=port," in the URL
		if (!datasource.isEmpty() && datasource.contains(":")) {
			String[] tokens = datasource.split(":");
			// Only exactly one colon qualifies: "h:1:2" gives three tokens and "host:" gives one,
			// since split drops trailing empty strings, so the format stays unchanged.
			if (tokens.length == 2) {
				String hostname = tokens[0].trim();
				String port = tokens[1].trim();
				// For "db1 : 1025" this gives "db1/DBS_PORT=1025,"; only the first "$DATASOURCE$/"
				// is replaced, and a non-String format fails the cast.
				urlFormat = ((String) urlFormat).replaceFirst("\\$DATASOURCE\\$/", hostname + "/DBS_PORT=" + port + ",");
			}
		}
		
		definition.addParameter("URL", URLFormater.format(Context(), urlFormat, definition), "String", "CREDENTIALS");
	}
	
}
