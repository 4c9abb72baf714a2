package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.ErrorType;
import com.sap.connectivity.foundation.api.Status;

/**
 * An error reported by the database: its SQL state, its message (the exception message) and its
 * native error code.
 */
public class DBDError extends CSException {

	private static final long serialVersionUID = 1L;

	private final String state;
	private final int rdbmsError;

	public DBDError(Status level, String state, String RDBMSMessage, int RDBMSError) {
		// The error ID is always E_DRIVER_MSG; the database's message becomes the exception
		// message.
		super(level, ErrorID.E_DRIVER_MSG, RDBMSMessage);
		this.state = state;
		this.rdbmsError = RDBMSError;
	}

	public DBDError(Status level, String state, String RDBMSMessage, int RDBMSError, Throwable cause) {
		super(level, ErrorID.E_DRIVER_MSG, RDBMSMessage, cause);
		this.state = state;
		this.rdbmsError = RDBMSError;
	}

	@Override
	public ErrorType Type() {
		return ErrorType.DBD;
	}

	/**
	 * The SQL state; may be null.
	 */
	public String State() {
		return state;
	}

	/**
	 * The driver's native code, as given; it is not tied to the SQL state.
	 */
	public int RDBMSError() {
		return rdbmsError;
	}
}
