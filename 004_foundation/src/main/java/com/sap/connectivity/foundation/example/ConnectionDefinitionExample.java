/*
 * Runs the connection factory on a network layer, a database and two name=value; strings, then
 * prints every resulting property with its category and type, followed by the connect and param
 * strings the connection reports.
 */
package com.sap.connectivity.foundation.example;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.MetaFactory;

/**
 * Builds a connection definition from the older name=value; strings and prints it.
 * Arguments (all optional): network layer, database, connect string, param string.
 */
public class ConnectionDefinitionExample {

	public static void main(String[] args) throws CSException {
		// Each missing argument falls back to a PostgreSQL-over-JDBC default, so the example runs
		// with no arguments.
		String networkLayer = args.length > 0 ? args[0] : "JDBC";
		String dataBase = args.length > 1 ? args[1] : "PostgreSQL";
		String connectString = args.length > 2 ? args[2] : "SERVER=localhost:5432;DATABASE=postgres;USER=scott;PASSWORD=tiger;";
		String paramString = args.length > 3 ? args[3] : "Array Fetch Size=20;Pool Time=10;ConnectInit=SET search_path TO public;";

		Connection connection = MetaFactory.getConnectionFactory().createConnection(networkLayer, dataBase, connectString, paramString);
		// Keys are copied into a TreeSet so the properties print in sorted order.
		for (String key : new java.util.TreeSet<String>(connection.Properties().keySet())) {
			Connection.PropertySet.Entry entry = connection.Properties().get(key);
			System.out.println(key + " (" + entry.Category() + ", " + entry.Type() + ") = " + entry.StringValue());
		}
		System.out.println();
		System.out.println("ConnectString: " + connection.ConnectString());
		System.out.println("ParamString:   " + connection.ParamString());
	}
}
