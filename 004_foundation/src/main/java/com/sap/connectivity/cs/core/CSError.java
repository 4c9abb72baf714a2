package com.sap.connectivity.cs.core;

import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;
import com.sap.connectivity.foundation.impl.ConnectionError;

/**
 * The connection server's own error: a ConnectionError (module, id and optional argument) raised
 * by the core and the remoting layer.
 */
public class CSError extends ConnectionError {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructors mirror ConnectionError, with or without a string argument and a cause.
	 */
	public CSError(Status level, ErrorID idModule, ErrorID id) {
		super(level, idModule, id);
	}

	public CSError(Status level, ErrorID idModule, ErrorID id, Throwable cause) {
		super(level, idModule, id, cause);
	}

	public CSError(Status level, ErrorID idModule, ErrorID id, String argument) {
		super(level, idModule, id, argument);
	}

	public CSError(Status level, ErrorID idModule, ErrorID id, String argument, Throwable cause) {
		super(level, idModule, id, argument, cause);
	}

	/**
	 * Module is the inherited accessor; this gives it a get-style name.
	 */
	public ErrorID getModuleID() {
		return Module();
	}
}
