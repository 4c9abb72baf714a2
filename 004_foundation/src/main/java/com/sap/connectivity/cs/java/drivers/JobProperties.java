/*
 * Builds a driver's job properties in two steps: it defines eleven properties with defaults, where
 * each default's Java type fixes how a text value is parsed, then overrides each with the
 * definition's parameter of the same name. Getters wrap the set's CSException in DDKException for
 * drivers; setters write straight through to the same JobPropertySet that getPropertySet hands
 * back to the server.
 */
package com.sap.connectivity.cs.java.drivers;

import com.businessobjects.connectionserver.LocaleDescriptor;
import com.businessobjects.connectionserver.PropertySet.TransactionType;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.core.JobPropertySet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.util.Objects;

/**
 * The job properties a driver reads and writes, each with its default; a parameter of the
 * connection definition with the same name (POOL_TIME, ARRAY_FETCH_SIZE ...) sets it. The data
 * source's "Array Fetch Size" setting, where it has one, is the default of ARRAY_FETCH_SIZE.
 */
public class JobProperties {

	private final JobPropertySet properties = new JobPropertySet();

	JobProperties(DriverConfiguration configuration, Connection definition) throws CSException {
		define("POOL_TIME", 0);
		define("SHARED_CONNECTION", Boolean.FALSE);
		define("TRANSACTION_TYPE", TransactionType.None);
		// Falls back to 0 when the data source has no Array Fetch Size setting.
		define("ARRAY_FETCH_SIZE", Objects.requireNonNullElse(configuration.getInteger("Array Fetch Size"), 0));
		define("ARRAY_BIND_SIZE", 0);
		define("BATCH_EXECUTION", Boolean.FALSE);
		define("MAX_ROWS", 0);
		define("QUERY_TIMEOUT", 0);
		define("JDBC_RESULTSET_TYPE", -1);
		define("JDBC_RESULTSET_CONCURRENCY", -1);
		define("XML_MAX_SIZE", 0);
		// Walks a copy of the names so writing properties inside the loop does not touch the key
		// set being iterated; only the names defined above are looked up, and other definition
		// parameters are left alone.
		for (String name : properties.getProperties().keySet().toArray(new String[0])) {
			Connection.PropertySet.Entry entry = definition.Properties().get(name);
			if (entry != null) {
				// The current value's type picks the parser: POOL_TIME's Integer 0 turns " 10 "
				// into 10, a Boolean accepts "1" or "true" in any case and takes anything else as
				// false, and TRANSACTION_TYPE needs the exact name of a constant of its enum.
				properties.setProperty(name, (byte) 0, valueOf(name, properties.getProperty(name), entry.StringValue()));
			}
		}
	}

	public Object getProperty(String name) throws DDKException {
		try {
			return properties.getProperty(name);
		} catch (CSException e) {
			throw new DDKException(e);
		}
	}

	public int getIntProperty(String name) throws DDKException {
		try {
			return properties.getIntProperty(name);
		} catch (CSException e) {
			throw new DDKException(e);
		}
	}

	public boolean getBooleanProperty(String name) throws DDKException {
		// Casts the stored value, so a property of another type throws ClassCastException rather
		// than DDKException.
		return (Boolean) getProperty(name);
	}

	public String getStringProperty(String name) throws DDKException {
		return (String) getProperty(name);
	}

	/**
	 * Changes a property the set has (keeping its access flags).
	 */
	public void setIntProperty(String name, int value) throws DDKException {
		// The lookup runs first so a failing lookup surfaces as DDKException before anything is
		// written.
		getProperty(name);
		properties.setIntProperty(name, value);
	}

	public void setStringProperty(String name, byte acl, String value) {
		properties.setStringProperty(name, acl, value);
	}

	public void setBooleanProperty(String name, byte acl, boolean value) {
		properties.setBooleanProperty(name, acl, value);
	}

	public void setProperty(String name, byte acl, Object value) {
		properties.setProperty(name, acl, value);
	}

	/**
	 * The properties with their values, for the server to send.
	 */
	public JobPropertySet getPropertySet() {
		return properties;
	}

	public LocaleDescriptor getLocale() {
		return properties.Locale();
	}

	private void define(String name, Object value) {
		// Defaults and definition values are all stored with access flags 0.
		properties.setProperty(name, (byte) 0, value);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object valueOf(String name, Object type, String value) throws CSException {
		try {
			if (type instanceof Integer) {
				return Integer.valueOf(value.trim());
			}
			if (type instanceof Boolean) {
				return Boolean.valueOf(value.equals("1") || Boolean.parseBoolean(value));
			}
			return Enum.valueOf((Class<Enum>) type.getClass(), value);
		} catch (IllegalArgumentException e) {
			// NumberFormatException is an IllegalArgumentException too, so a non-numeric integer
			// and an unknown enum name both end here, naming the property.
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_VALUE, name, e);
		}
	}
}
