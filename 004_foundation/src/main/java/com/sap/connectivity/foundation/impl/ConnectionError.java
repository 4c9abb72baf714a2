/*
 * Wraps a connection-server error with a module ErrorID alongside the error ID given to the base
 * class. When constructed with a string argument, it forwards the argument to the base class and
 * also keeps it for Argument(). Type() always reports ErrorType.CS.
 */
package com.sap.connectivity.foundation.impl;

import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.ErrorType;
import com.sap.connectivity.foundation.api.Status;

public class ConnectionError extends com.businessobjects.connectionserver.CSError {

	private final ErrorID idModule;
	/**
	 * Stays null for the two constructors that take no argument.
	 */
	private String argument = null;

	public ConnectionError(Status level, ErrorID idModule, ErrorID id) {
		super(level, id);
		this.idModule = idModule;
	}

	public ConnectionError(Status level, ErrorID idModule, ErrorID id, Throwable cause) {
		super(level, id, cause);
		this.idModule = idModule;
	}

	public ConnectionError(Status level, ErrorID idModule, ErrorID id, String argument) {
		super(level, id, argument);
		this.idModule = idModule;
		this.argument = argument;
	}

	public ConnectionError(Status level, ErrorID idModule, ErrorID id, String argument, Throwable cause) {
		super(level, id, argument, cause);
		this.idModule = idModule;
		this.argument = argument;
	}

	@Override
	public ErrorType Type() {
		return ErrorType.CS;
	}

	public String Argument() {
		return argument;
	}

	public ErrorID Module() {
		return idModule;
	}
}
