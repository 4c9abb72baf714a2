package com.sap.connectivity.cs.remoting.server;

import com.businessobjects.connectionserver.NetworkLayer;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.interfaces.JAVAConfiguration;
import com.sap.connectivity.cs.java.drivers.DataSource;
import com.sap.connectivity.cs.remoting.corba.conversion.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

/**
 * What every servant does the same way: find a network layer or data source of the core by its
 * names, and turn what a call threw into the call's errors and Status.
 */
public final class ServantSupport
{
	/**
	 * A call's work, which returns its Status.
	 */
	public interface Call
	{
		com.sap.connectivity.cs.remoting.protocol.CS.Status run() throws Exception;
	}

	private ServantSupport()
	{
	}

	/**
	 * Runs the call with no errors in the holder, or with those it threw (see failure).
	 */
	public static com.sap.connectivity.cs.remoting.protocol.CS.Status call(ErrorSetHolder errors, Call call)
	{
		// The holder always holds a set: empty unless the call throws.
		errors.value = ErrorSetHelper.newCorbaInstance();
		try
		{
			return call.run();
		}
		catch (Exception e)
		{
			// Only Exceptions are caught; an Error leaves with the holder still empty.
			return failure(e, errors);
		}
	}

	/**
	 * The core's network layer of that internal name; the core's error for an unknown one.
	 */
	public static NetworkLayer networkLayer(String name) throws CSException
	{
		for (NetworkLayer nl : ServerSingleton.getCSEnvironment().NetworkLayers())
		{
			// Exact, case-sensitive match on the internal name; a null name matches none and gets
			// E_BAD_RDBMS.
			if (nl.InternalName().equals(name))
			{
				return nl;
			}
		}
		throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_RDBMS, name);
	}

	/**
	 * The answer of an operation nothing in the server has the data for.
	 */
	public static com.sap.connectivity.cs.remoting.protocol.CS.Status notImplemented(ErrorSetHolder errors)
	{
		errors.value = ErrorSetHelper.newCorbaInstance(new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_API_NOT_IMPLEMENTED));
		return com.sap.connectivity.cs.remoting.protocol.CS.Status.Fatal;
	}

	/**
	 * The data source of that network layer and name; the core's error for an unknown one.
	 */
	public static DataSource dataSource(String networkLayer, String dataBase) throws CSException
	{
		// The environment must be a JAVAConfiguration, or the cast throws ClassCastException.
		DataSource dataSource = (DataSource) ((JAVAConfiguration) ServerSingleton.getCSEnvironment()).getDriverConfiguration(networkLayer, dataBase);
		if (dataSource == null)
		{
			// The argument names both, e.g. "JDBC/PostgreSQL".
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_RDBMS, networkLayer + "/" + dataBase);
		}
		return dataSource;
	}

	/**
	 * Puts the errors a call threw in the holder (each error of a driver's DDKException) and
	 * returns the worst level among them.
	 */
	private static com.sap.connectivity.cs.remoting.protocol.CS.Status failure(Throwable e, ErrorSetHolder errors)
	{
		if (e instanceof DDKException)
		{
			// Starting from Success: a DDKException that holds no errors returns Success with an
			// empty set.
			Status worst = Status.Success;
			for (CSException error : ((DDKException) e).Errors())
			{
				// The worst is the greatest Level by Status.compareTo.
				worst = error.Level().compareTo(worst) > 0 ? error.Level() : worst;
			}
			errors.value = ErrorSetHelper.newCorbaInstance(((DDKException) e).Errors());
			return StatusHelper.convertToCorba(worst);
		}
		// Anything else becomes one Fatal error wrapping it, while the returned Status is a
		// CSException's own level, and Fatal otherwise.
		errors.value = ErrorSetHelper.newCorbaInstance(e, Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_UNEXPECTED_BEHAVIOR);
		return StatusHelper.convertToCorba(e instanceof CSException ? ((CSException) e).Level() : Status.Fatal);
	}
}
