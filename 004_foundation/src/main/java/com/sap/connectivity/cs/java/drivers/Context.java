package com.sap.connectivity.cs.java.drivers;

import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

import java.util.HashMap;
import java.util.Map;

/**
 * What the core hands a driver for one connection definition: the data source's settings and SQL
 * sentences, the definition's credentials, the job properties and the errors of the calls.
 */
public class Context implements com.businessobjects.connectionserver.datasources.ddk.Context {

	private final DataSource dataSource;
	private final Connection definition;
	private final JobProperties properties;
	private final Errors errors = new Errors();

	public Context(DataSource dataSource, Connection definition) throws CSException {
		this.dataSource = dataSource;
		this.definition = definition;
		// Job properties are read from the definition once, here, so a bad parameter value fails
		// the constructor with CSException.
		this.properties = new JobProperties(dataSource, definition);
	}

	public String getNetworkLayer() {
		return dataSource.getNetworkLayer();
	}

	public String getDataBase() {
		return dataSource.getDataBase();
	}

	/**
	 * Both this and getRssDriver return the data source itself.
	 */
	public DriverConfiguration getConfiguration() {
		return dataSource;
	}

	public DataSource getRssDriver() {
		return dataSource;
	}

	public Errors getErrors() {
		return errors;
	}

	/**
	 * Errors() and Properties() are aliases of getErrors and getProperties.
	 */
	public Errors Errors() {
		return errors;
	}

	public JobProperties getProperties() {
		return properties;
	}

	public JobProperties Properties() {
		return properties;
	}

	/**
	 * The definition's credentials as they stand now (USER, PASSWORD, AUTHENTICATION_MODE, and
	 * CLASS and URL once the environment validated it), by name.
	 */
	public Map<String, Object> getCredentials() {
		// A new map is built on each call, so it reflects the definition as it is now, and changes
		// to the map do not reach the definition.
		Map<String, Object> credentials = new HashMap<String, Object>();
		for (Connection.PropertySet.Entry entry : definition.Properties().values()) {
			if (Connection.PropertySet.Entry.CATEGORY_CREDENTIALS.equals(entry.Category())) {
				credentials.put(entry.Key(), entry.ObjectValue());
			}
		}
		return credentials;
	}
}
