package com.businessobjects.connectionserver.datasources.ddk;

/**
 * The settings of one data source, by name. A setting that is not configured reads as null.
 */
public interface DriverConfiguration {

	/**
	 * Null means not configured, so check for null before unboxing.
	 */
	Boolean getBoolean(String name);

	String getString(String name);

	Integer getInteger(String name);

	Object getObject(String name);
}
