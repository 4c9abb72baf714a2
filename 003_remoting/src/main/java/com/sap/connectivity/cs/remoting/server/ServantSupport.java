package com.sap.connectivity.cs.remoting.server;

import com.businessobjects.connectionserver.NetworkLayer;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.remoting.corba.conversion.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

/**
 * What every servant does the same way: find a network layer of the core by its internal name,
 * and turn what a call threw into the call's errors and Status.
 */
public final class ServantSupport
{
	private ServantSupport()
	{
	}

	/**
	 * The core's network layer of that internal name; the core's error for an unknown one.
	 */
	public static NetworkLayer networkLayer(String name) throws CSException
	{
		for (NetworkLayer nl : ServerSingleton.getCSEnvironment().NetworkLayers())
		{
			if (nl.InternalName().equals(name))
			{
				return nl;
			}
		}
		throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_RDBMS, name);
	}

	/**
	 * Puts the errors a call threw in the holder (each error of a driver's DDKException) and
	 * returns the worst level among them.
	 */
	public static com.sap.connectivity.cs.remoting.protocol.CS.Status failure(Throwable e, ErrorSetHolder errors)
	{
		if (e instanceof DDKException)
		{
			Status worst = Status.Success;
			for (CSException error : ((DDKException) e).Errors())
			{
				worst = error.Level().compareTo(worst) > 0 ? error.Level() : worst;
			}
			errors.value = ErrorSetHelper.newCorbaInstance(((DDKException) e).Errors());
			return StatusHelper.convertToCorba(worst);
		}
		errors.value = ErrorSetHelper.newCorbaInstance(e, Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_UNEXPECTED_BEHAVIOR);
		return StatusHelper.convertToCorba(e instanceof CSException ? ((CSException) e).Level() : Status.Fatal);
	}
}
