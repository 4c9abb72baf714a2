/*
 * Holds one of three error records as a union tagged by an integer: 0 for DBDError, 1 for CSError,
 * 2 for RssLogError. Each setter stores the record, sets the tag and marks the union as set. Each
 * getter throws BAD_OPERATION if nothing has been set or if the tag belongs to a different branch.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * The error details section may or may not be set depending on the nature of the error
 * reported in the error type section.
 */
public final class SpecificError implements IDLEntity {
	static boolean checkDiscriminator(int actual, int expected) {
		return actual == expected;
	}

	/**
	 * A single slot for whichever branch was set last; discriminatorValue tells which type it
	 * holds.
	 */
	Object value;
	boolean isSet = false;
	int discriminatorValue;

	public ErrorType discriminator() {
		if (!isSet)
			throw new BAD_OPERATION();

		// The integer tag is turned back into an ErrorType only when it is read.
		return ErrorType.from_int(discriminatorValue);
	}

	public DBDError m_DBDError() {
		if (!isSet)
			throw new BAD_OPERATION();

		// Reading m_DBDError after m_CSError was set fails here, because the tag is 1, not 0.
		if (!checkDiscriminator(discriminatorValue, 0))
			throw new BAD_OPERATION();

		return (DBDError) value;
	}

	public void m_DBDError(DBDError value) {
		isSet = true;
		// Setting any branch overwrites the previous tag and record, so only the last setter
		// called counts.
		discriminatorValue = 0;
		this.value = value;
	}

	public CSError m_CSError() {
		if (!isSet)
			throw new BAD_OPERATION();

		if (!checkDiscriminator(discriminatorValue, 1))
			throw new BAD_OPERATION();

		return (CSError) value;
	}

	public void m_CSError(CSError value) {
		isSet = true;
		discriminatorValue = 1;
		this.value = value;
	}

	public RssLogError m_RssLog() {
		if (!isSet)
			throw new BAD_OPERATION();

		if (!checkDiscriminator(discriminatorValue, 2))
			throw new BAD_OPERATION();

		return (RssLogError) value;
	}

	public void m_RssLog(RssLogError value) {
		isSet = true;
		discriminatorValue = 2;
		this.value = value;
	}
}
