package com.sap.connectivity.cs.java.drivers;

import com.businessobjects.connectionserver.ErrorSet;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

/**
 * Makes a driver's errors, and keeps those it reports without failing (errors it works around,
 * middleware warnings) for the server to pass on with the call's result.
 */
public class Errors {

	private final ErrorSet reported = new ErrorSet();

	public DDKException getError(ErrorID id) {
		// Every error made here is fatal and belongs to the driver module.
		return new DDKException(new CSError(Status.Fatal, ErrorID.MODULE_DBDRIVER, id));
	}

	public DDKException getError(ErrorID id, String argument) {
		return new DDKException(new CSError(Status.Fatal, ErrorID.MODULE_DBDRIVER, id, argument));
	}

	public DDKException getError(ErrorID id, Throwable cause) {
		return new DDKException(new CSError(Status.Fatal, ErrorID.MODULE_DBDRIVER, id, cause));
	}

	public DDKException getError(ErrorID id, String argument, Throwable cause) {
		return new DDKException(new CSError(Status.Fatal, ErrorID.MODULE_DBDRIVER, id, argument, cause));
	}

	public DDKException getError(CSException error) {
		// An error that already is a DDKException is returned as is, not wrapped again.
		return error instanceof DDKException ? (DDKException) error : new DDKException(error);
	}

	public void addError(DDKException error) {
		// Keeps every error the exception carries, not only the first.
		reported.addAll(error.Errors());
	}

	public void addWarning(String message) {
		// The middleware's text becomes the argument of a warning.
		reported.add(new CSError(Status.Warning, ErrorID.MODULE_DBDRIVER, ErrorID.E_DRIVER_MSG, message));
	}

	/**
	 * The errors and warnings reported so far, for the server to pass on with the call's result.
	 */
	public ErrorSet getReported() {
		// Returns the live set, not a copy, so errors added later show in it.
		return reported;
	}
}
