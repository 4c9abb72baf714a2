package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

/**
 * An error of the connection server itself (type CS), carrying an optional argument. The
 * foundation's ConnectionError and the core's CSError are such errors.
 */
public abstract class CSError extends CSException {

	/**
	 * The constructors are protected: only subclasses build these errors, and each decides what
	 * Argument() returns.
	 */
	protected CSError(Status level, ErrorID id) {
		super(level, id);
	}

	protected CSError(Status level, ErrorID id, Throwable cause) {
		super(level, id, cause);
	}

	protected CSError(Status level, ErrorID id, String message) {
		super(level, id, message);
	}

	protected CSError(Status level, ErrorID id, String message, Throwable cause) {
		super(level, id, message, cause);
	}

	/**
	 * Null when the error was built without an argument.
	 */
	public abstract String Argument();
}
