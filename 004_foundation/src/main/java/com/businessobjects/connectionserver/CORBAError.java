package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.ErrorType;
import com.sap.connectivity.foundation.api.Status;

/**
 * A CORBA system exception met on a call: its name and whether the call had completed.
 */
public class CORBAError extends CSException {

	private static final long serialVersionUID = 1L;

	/**
	 * Completion of the call, as CORBA numbers it (yes 0, no 1, maybe 2).
	 */
	public enum Completion {
		Yes,
		No,
		Maybe;

		public int value() {
			// The value is the ordinal, so Yes, No, Maybe must stay in this order to keep CORBA's
			// 0, 1, 2.
			return ordinal();
		}
	}

	private final String name;
	private final Completion completed;

	public CORBAError(Status level, ErrorID id, String name, Completion completed) {
		// The exception name doubles as the message.
		super(level, id, name);
		this.name = name;
		this.completed = completed;
	}

	@Override
	public ErrorType Type() {
		return ErrorType.CORBA;
	}

	public String Name() {
		return name;
	}

	public Completion Completed() {
		return completed;
	}
}
