/*
 * Runs one pass through the connection manager API against a live repository server. A manager is
 * made from a logon, then add, iteration over the current folder, find and remove run in that
 * order on that one manager. The UID that add returns is what remove and contains take later, and
 * the name given to add is what find looks up. The manager is closed in the finally block, so
 * close runs even when a step throws.
 */
package com.sap.connectivity.cis.example;

import com.sap.connectivity.cis.api.ConnectionFactory;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.foundation.api.Connection;

import java.util.Iterator;

/**
 * Logs on to a repository server (argument: server name, default localhost), adds a data
 * connection, lists the current folder, finds the connection and removes it.
 */
public class ConnectionManagerExample
{
	public static void main(String[] args) throws Exception
	{
		String server = args.length > 0 ? args[0] : "localhost";
		ConnectionManager manager = ConnectionManagerFactory.getInstance().createFromCredentials("Administrator", "secret", server, "secEnterprise");
		try
		{
			Connection connection = ConnectionFactory.getInstance().createConnection("JDBC", "PostgreSQL 15", "DATABASE=sales;USER=scott;PASSWORD=tiger", "Timeout=600");
			int id = manager.add("sales", "Sales database", connection);
			System.out.printf("added 'sales' as %d in folder %d%n", id, manager.getCurrentFolder());
			for (Iterator<ConnectionManager.Entry> it = manager.iterator(); it.hasNext();)
			{
				ConnectionManager.Entry entry = it.next();
				System.out.printf("  %d %s (%s) %s%n", entry.getUID(), entry.getName(), entry.getDescription(), entry.getURI());
			}
			ConnectionManager.Entry found = manager.find("sales");
			// The tests assert that DATASOURCE carries the DATABASE value of the connect string,
			// so this prints sales.
			System.out.printf("found %s: %s, %s, data source %s%n", found.getURI(), found.getConnection().NetworkLayer(), found.getConnection().DataBase(),
					found.getConnection().Properties().get("DATASOURCE").StringValue());
			System.out.println("removed: " + manager.remove(id) + ", still there: " + manager.contains(id));
		}
		finally
		{
			manager.close();
		}
	}
}
