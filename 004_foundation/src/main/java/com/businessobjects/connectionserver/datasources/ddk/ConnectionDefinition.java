package com.businessobjects.connectionserver.datasources.ddk;

/**
 * The parameters of a connection, by name.
 */
public interface ConnectionDefinition {

	/**
	 * What get returns for a defined name. Because get is typed Object, callers must cast.
	 */
	interface Parameter {

		String getValue();
	}

	/**
	 * The parameter of that name (a {@link Parameter}), or null.
	 */
	Object get(String name);

	void addParameter(String name, String value, String type, String category) throws DDKException;
}
