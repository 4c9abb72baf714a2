package com.businessobjects.connectionserver.datasources.ddk;

/**
 * Receives the connection profile a driver reports (middleware and DBMS names and versions).
 */
public interface ProfileLogger {

	/**
	 * Writes a title alone; the two-argument form writes a name with its value.
	 */
	void writeInformation(String title);

	void writeInformation(String name, String value);
}
