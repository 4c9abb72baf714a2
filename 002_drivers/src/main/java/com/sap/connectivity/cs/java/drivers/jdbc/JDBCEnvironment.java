package com.sap.connectivity.cs.java.drivers.jdbc;

import com.businessobjects.connectionserver.datasources.ddk.ConnectionDefinition;
import com.businessobjects.connectionserver.datasources.ddk.DBEnvironment;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.cs.java.drivers.helpers.URLFormater;
import com.sap.connectivity.foundation.api.ErrorID;

/**
 * A JDBC data source before connecting: completes a connection definition with the JDBC driver
 * class ("JDBC Class") and the URL built from "URL Format", as the credentials CLASS and URL.
 */
public class JDBCEnvironment implements DBEnvironment
{
	private final Context context;

	/**
	 * The JDBC layer keeps no process-wide state besides the JDBC driver wrapper, which
	 * JDBCDriver.finiDriver closes.
	 */
	public static void initEnvironment()
	{
	}

	public static void finiEnvironment()
	{
	}

	public JDBCEnvironment(String networkLayer, String dbms, Context context)
	{
		this.context = context;
	}

	protected Context Context()
	{
		return context;
	}

	public void validate(ConnectionDefinition definition) throws DDKException
	{
		// A missing "JDBC Class" setting is an error, even when the URL format alone would do.
		String jdbcClass = Context().getConfiguration().getString("JDBC Class");
		if (jdbcClass == null) {
			throw Context().Errors().getError(ErrorID.E_JDBC_CLASS_NOT_SPECIFIED);
		}
		// "$JDBCCLASS$" leaves the class to the definition's own CLASS parameter
		if (!jdbcClass.equals("$JDBCCLASS$")) {
			// The parameter goes into the CREDENTIALS group.
			definition.addParameter("CLASS", jdbcClass, "String", "CREDENTIALS");
		}
		Object urlFormat = Context().getConfiguration().getObject("URL Format");
		if (urlFormat == null) {
			throw Context().Errors().getError(ErrorID.E_URL_FORMAT_NOT_SPECIFIED, "URL Format");
		}
		// The URL is built after CLASS is added, so the format may use $CLASS$.
		definition.addParameter("URL", URLFormater.format(Context(), urlFormat, definition), "String", "CREDENTIALS");
	}
}
