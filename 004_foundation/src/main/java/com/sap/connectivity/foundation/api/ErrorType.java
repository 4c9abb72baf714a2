package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

/**
 * The ErrorType enum lists the categories of errors.
 *
 */
public enum ErrorType
{
	/** Generic error */
	GENERIC,
	
	/** Database driver errors. */
	DBD,
	
	/** Corba errors. */
	CORBA,

	
	/** CS server errors. */
	CS,

	/** RSS log errors. */
	RSSLOG,

	/** HTTP errors. */
	HTTP;
	
	// -- public methods
	// ------------------------------------------------------------------------	
	public int value() { return ordinal(); }

	/**
	 * Looks up by ordinal, so the codes run from GENERIC = 0 to HTTP = 5. Reordering or inserting
	 * constants changes every code after that point. Codes outside 0..5 throw
	 * IllegalArgumentException.
	 */
	public static ErrorType valueOf(int value) {
		EnumSet<ErrorType> set = EnumSet.allOf(ErrorType.class);
		for (ErrorType e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		throw new IllegalArgumentException( value + " (" + ErrorType.class.toString() + ")");
	}
}
