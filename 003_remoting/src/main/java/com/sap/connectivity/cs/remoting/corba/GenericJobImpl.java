package com.sap.connectivity.cs.remoting.corba;

import com.businessobjects.connectionserver.ConnectionServer;
import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UserException;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.cs.java.drivers.RecordSet;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.corba.conversion.RecordSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.SQLBindingsHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;
import com.sap.connectivity.cs.remoting.server.ServantSupport;
import com.sap.connectivity.cs.remoting.server.helpers.Decoratable;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;
import com.sap.connectivity.cs.remoting.server.helpers.TransientObjectDecorator;
import com.sap.connectivity.cs.remoting.server.helpers.TransientServant;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

/**
 * A transient object of the CORBA module (a job or a dictionary) on one connection definition: its
 * driver, connected when it is made, its properties and C type bindings, and the operations every
 * job and dictionary has. The transient object monitor holds it, its servant being the skeleton's
 * tie over the decorated object; Release, or the monitor's clean-up, removes it: the driver is
 * closed and the job no longer counted.
 */
abstract class GenericJobImpl implements Decoratable, TransientServant
{
	private static final Logger LOGGER = LogManager.getLogger("Remoting");

	protected final Connection definition;
	protected final DBDriver driver;
	protected final SQLBindings bindings;
	protected com.sap.connectivity.cs.core.PropertySet properties;
	private Servant servant;
	private long id;

	protected GenericJobImpl(Connection definition, SQLBindings bindings) throws CSException
	{
		this.definition = definition;
		this.bindings = bindings;
		// Here the driver is made and connected. The object is not yet registered with the
		// monitor, so dispose cannot run for it. A failed connect therefore closes the driver here
		// before the exception goes up.
		this.driver = ((ConnectionServer) ServerSingleton.getCSEnvironment()).newDriver(definition);
		try
		{
			driver.connect();
		}
		catch (DDKException e)
		{
			driver.close(false);
			throw e;
		}
	}

	/**
	 * The job properties a driver on the definition has: their defaults, as the definition sets them.
	 */
	protected static com.sap.connectivity.cs.core.JobPropertySet defaults(Connection definition) throws CSException
	{
		return new Context(ServantSupport.dataSource(definition.NetworkLayer(), definition.DataBase()), definition).getProperties().getPropertySet();
	}

	/**
	 * An empty qualifier or owner on the wire stands for none.
	 */
	protected static String none(String name)
	{
		// Examples: null gives null, "" gives null, and "dbo" gives "dbo".
		return name == null || name.length() == 0 ? null : name;
	}

	/**
	 * Reads the properties of a holder into this object's.
	 */
	protected abstract void updateProperties(PropertySetHolder holder) throws CSException;

	/**
	 * This object's properties as the wire has them.
	 */
	protected abstract PropertySet corbaProperties() throws CSException;

	/**
	 * The skeleton's tie over the decorated object.
	 */
	protected abstract Servant tie(Object decorated);

	/**
	 * Takes the client's properties and bindings (and sends back the object's), then activates
	 * the object with its tie and returns its reference. If that fails, the driver is closed.
	 */
	com.crystaldecisions.thirdparty.org.omg.CORBA.Object start(PropertySetHolder clientProperties) throws Exception
	{
		// The order matters. The client's properties are read before apply, so the driver gets the
		// client's values. The merged values are sent back only after that. The object is
		// registered and counted last, so a failure earlier leaves nothing to unregister.
		try
		{
			updateProperties(clientProperties);
			// This is read from the client's holder before the next lines replace its value.
			bindings.set(clientProperties.value.m_SQLBindings);
			apply();
			// The same holder now carries the server's values back to the client.
			clientProperties.value = corbaProperties();
			servant = tie(TransientObjectDecorator.newInstance(this));
			// The id stays 0 until this point. Prologue, epilogue and Release rely on it.
			id = ServerSingleton.getObjectMonitor().addObject(this);
			ServerSingleton.getCORBAJobCounter().increment(definition.NetworkLayer(), definition.DataBase());
			return servant._this_object();
		}
		catch (Exception e)
		{
			driver.close(false);
			throw e;
		}
	}

	/**
	 * The properties the driver takes once it is made.
	 */
	private void apply() throws CSException
	{
		// These four settings reach the driver only here. That happens in start and after each
		// UpdateProperty.
		driver.setArrayFetchSize(properties.getIntProperty("ARRAY_FETCH_SIZE"));
		driver.setArrayBindSize(properties.getIntProperty("ARRAY_BIND_SIZE"));
		driver.setMaxRows(properties.getIntProperty("MAX_ROWS"));
		driver.setQueryTimeOut(properties.getIntProperty("QUERY_TIMEOUT"));
	}

	/**
	 * How many records (or catalog items) a fetch asks for.
	 */
	protected int fetchSize() throws CSException
	{
		// It is read on every fetch, so a changed ARRAY_FETCH_SIZE takes effect on the next page.
		return properties.getIntProperty("ARRAY_FETCH_SIZE");
	}

	public void prologue()
	{
		ServerSingleton.getObjectMonitor().notifyStartActivity(id);
	}

	public void epilogue()
	{
		ServerSingleton.getObjectMonitor().notifyEndActivity(id);
	}

	public Servant getServant()
	{
		return servant;
	}

	public void dispose()
	{
		// The decrement balances the increment in start, which runs only once the object is
		// registered.
		driver.close(true);
		ServerSingleton.getCORBAJobCounter().decrement(definition.NetworkLayer(), definition.DataBase());
	}

	public void Release()
	{
		try
		{
			// Release only removes the object from the monitor. The driver is closed in dispose.
			ServerSingleton.getObjectMonitor().removeObject(id);
		}
		catch (UserException e)
		{
			// A failed removal is logged, not reported to the client.
			LOGGER.throwing("[CS] Failed to release a transient object", e);
		}
	}

	public Status Ping(ErrorSetHolder errors)
	{
		return ServantSupport.call(errors, () -> {
			driver.ping();
			return Status.Success;
		});
	}

	public Status PingWithMsg(UTF8StringHolder msg, ErrorSetHolder errors)
	{
		// The message is always empty. The status and errors are those of Ping.
		msg.value = UTF8String.newEmpty();
		return Ping(errors);
	}

	/**
	 * The next records of the result; NoMoreResult when there are none.
	 */
	public Status Fetch(RecordSetHolder records, ErrorSetHolder errors)
	{
		records.value = RecordSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			records.value = fetch();
			return records.value.length == 0 ? Status.NoMoreResult : Status.Success;
		});
	}

	protected com.sap.connectivity.cs.remoting.protocol.CS.Field[][] fetch() throws CSException
	{
		RecordSet records = new RecordSet();
		driver.fetch(fetchSize(), records);
		return RecordSetHelper.newCorbaInstance(records.iterator(), fetchSize());
	}

	/**
	 * Cancels the statement that runs.
	 */
	public Status Abort(ErrorSetHolder errors)
	{
		return ServantSupport.call(errors, () -> {
			driver.abort(true);
			return Status.Success;
		});
	}

	public Status UpdateProperty(CSProperty prop, ErrorSetHolder errors)
	{
		return ServantSupport.call(errors, () -> {
			// The single property is wrapped in a set with no bindings, so the same
			// updateProperties used by start can read it. The driver then gets the new values
			// through apply.
			updateProperties(new PropertySetHolder(new PropertySet(com.sap.connectivity.cs.core.PropertySet.PROPERTIES, new CSProperty[] { prop },
					new CType[0], null)));
			apply();
			return Status.Success;
		});
	}

	public Status UpdateBindings(CType[] newBindings, ErrorSetHolder errors)
	{
		return ServantSupport.call(errors, () -> {
			// The properties take the new bindings before the bindings object does. A failure in
			// the first call leaves the bindings unchanged.
			SQLBindingsHelper.updateInstance(newBindings, properties);
			bindings.set(newBindings);
			return Status.Success;
		});
	}
}
