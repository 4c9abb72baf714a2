/*
 * Holds one configured data source and runs its Java driver's life through static methods found by
 * reflection. load finds the class named at construction and calls initDriver. newDriver builds a
 * Context, has the driver's environment validate the definition, then asks for a driver bound to
 * that context and this object's shared pool. unload clears the pool and calls finiDriver. The
 * driver field is the state these steps share: only a successful load sets it, unload clears it,
 * and newDriver checks it before making anything.
 */
package com.sap.connectivity.cs.java.drivers;

import com.businessobjects.connectionserver.Argument;
import com.businessobjects.connectionserver.ArgumentSet;
import com.businessobjects.connectionserver.RssID;
import com.businessobjects.connectionserver.datasources.ddk.ConnectionDefinition;
import com.businessobjects.connectionserver.datasources.ddk.ConnectionPool;
import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DBEnvironment;
import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.interfaces.DriverStatus;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * A configured data source of a network layer: its driver class, its settings (with the driver's
 * "Status"), its SQL sentences and its connection pool. It loads the driver and makes a driver
 * instance for each connection definition.
 */
public class DataSource implements DriverConfiguration {

	private static final Logger LOGGER = LogManager.getLogger("Drivers");

	private final String networkLayer;
	private final String dataBase;
	private final String family;
	private final String driverClass;
	private final Map<String, Object> settings;
	private final Map<String, String> sentences;
	/**
	 * One pool for the whole data source: newDriver passes it to every driver it makes, and unload
	 * clears it before ending the driver.
	 */
	private final ConnectionPool pool = new ConnectionPool();
	/**
	 * Null until load succeeds and again after unload; newDriver refuses to make a driver while it
	 * is null.
	 */
	private Class<?> driver = null;

	public DataSource(String networkLayer, String dataBase, String family, String driverClass, Map<String, Object> settings, Map<String, String> sentences) {
		this.networkLayer = networkLayer;
		this.dataBase = dataBase;
		this.family = family;
		this.driverClass = driverClass;
		this.settings = settings;
		this.sentences = sentences;
		// The status is written into the caller's settings map, so that map must accept puts; it
		// reads Failed until load gets through initDriver.
		settings.put("Status", DriverStatus.Failed);
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public String getDataBase() {
		return dataBase;
	}

	public String getFamily() {
		return family;
	}

	public ConnectionPool getPool() {
		return pool;
	}

	/**
	 * Each typed getter casts the raw setting: null for a missing name, ClassCastException for a
	 * setting of another type.
	 */
	public Boolean getBoolean(String name) {
		return (Boolean) settings.get(name);
	}

	public String getString(String name) {
		return (String) settings.get(name);
	}

	public Integer getInteger(String name) {
		return (Integer) settings.get(name);
	}

	public Object getObject(String name) {
		return settings.get(name);
	}

	public String getSqlSentence(RssID id) throws CSException {
		return getSqlSentence(id, ArgumentSet.getInstance(0));
	}

	/**
	 * The sentence of that id with %1, %2 ... replaced by the arguments (in quotes, quotes doubled,
	 * where the argument must be quoted).
	 */
	public String getSqlSentence(RssID id, ArgumentSet arguments) throws CSException {
		String sentence = sentences.get(id.toString());
		if (sentence == null) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_RSSID_NOT_FOUND, id.toString());
		}
		// Replaces from the highest index down so a short marker cannot eat a longer one: with ten
		// arguments %10 goes before %1, which would otherwise turn %10 into the first value
		// followed by 0. A null string becomes empty, and a quoted value O'Brien becomes
		// 'O''Brien'.
		for (int i = arguments.size(); i > 0; i--) {
			Argument argument = arguments.get(i - 1);
			String value = argument.getString() == null ? "" : argument.getString();
			sentence = sentence.replace("%" + i, argument.mustBeQuoted() ? "'" + value.replace("'", "''") + "'" : value);
		}
		return sentence;
	}

	/**
	 * Loads the driver class and calls its static initDriver; "Status" tells whether it worked.
	 */
	public void load() {
		try {
			Class<?> cls = Class.forName(driverClass);
			// initDriver is invoked with a null target, so it must be a static method taking this
			// configuration, the network layer and the database.
			cls.getMethod("initDriver", DriverConfiguration.class, String.class, String.class).invoke(null, this, networkLayer, dataBase);
			// The class is kept and the status set only after initDriver returns without throwing.
			driver = cls;
			settings.put("Status", DriverStatus.Loaded);
		} catch (InvocationTargetException e) {
			LOGGER.throwing("[CS] " + driverClass + " failed to init for [" + networkLayer + "][" + dataBase + "]", e.getCause());
		} catch (ReflectiveOperationException | LinkageError e) {
			LOGGER.throwing("[CS] " + driverClass + " failed to load for [" + networkLayer + "][" + dataBase + "]", e);
		}
	}

	/**
	 * Closes the pooled connections and calls the driver's static finiDriver.
	 */
	public void unload() {
		if (driver != null) {
			// Pooled connections are closed while the driver is still initialized, before
			// finiDriver ends it.
			pool.clear();
			try {
				driver.getMethod("finiDriver").invoke(null);
			} catch (ReflectiveOperationException e) {
				LOGGER.throwing("[CS] " + driverClass + " failed to end", e);
			}
			// Cleared even when finiDriver failed, so later newDriver calls fail at once and load
			// can run again.
			driver = null;
		}
	}

	/**
	 * A driver for the definition: the driver's environment validates (completes) the definition,
	 * then the driver is made with a context on it and this data source's pool.
	 */
	public DBDriver newDriver(Connection definition) throws CSException {
		if (driver == null) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_NO_DBDRIVER_LOADED, networkLayer + "/" + dataBase);
		}
		// The context comes first because both factory calls receive it; building it parses the
		// definition's job parameters and may throw for a bad value.
		Context context = new Context(this, definition);
		DBEnvironment environment = (DBEnvironment) call("newDBEnvironmentInstance", new Class<?>[] { String.class, String.class,
				com.businessobjects.connectionserver.datasources.ddk.Context.class }, networkLayer, dataBase, context);
		// Validation must come before the driver is made: the context reads the definition's
		// credentials afresh on each getCredentials call, so the driver sees what validate
		// completed.
		environment.validate((ConnectionDefinition) definition.Properties());
		return (DBDriver) call("newDBDriverInstance", new Class<?>[] { com.businessobjects.connectionserver.datasources.ddk.Context.class,
				ConnectionPool.class }, context, pool);
	}

	/**
	 * Invokes a static driver method by name: a CSException the driver throws passes through
	 * unchanged, any other exception from it becomes E_UNEXPECTED_BEHAVIOR naming the method, and
	 * a missing or inaccessible method becomes E_DBDRIVER_LOAD_FAILED naming the class.
	 */
	private Object call(String method, Class<?>[] types, Object... arguments) throws CSException {
		try {
			return driver.getMethod(method, types).invoke(null, arguments);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof CSException) {
				throw (CSException) e.getCause();
			}
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_UNEXPECTED_BEHAVIOR, method, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_DBDRIVER_LOAD_FAILED, driverClass, e);
		}
	}
}
