package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

/**
 * The Status class represents status values.
 *
 */
public enum Status
{
	/** No more data */
	NoMoreResult,

	/** Successful operation */
	Success,

	/** Database return information message */
	Info,
	
	/** Database return warning message */
	Warning,
	
	/** Database return error message */
	Fatal;
	
	// -- public methods	
	public int value() {
		// Codes are shifted down by one: NoMoreResult is -1, Success is 0, Info is 1, Warning is 2
		// and Fatal is 3. The declaration order must stay as it is for these codes to hold.
		return ordinal() - 1;
	}

	/**
	 * Reverse of value(). The valid codes run from -1 to 3, and anything else throws
	 * IllegalArgumentException.
	 */
	public static Status valueOf(int value) {
		EnumSet<Status> set = EnumSet.allOf( Status.class);
		for (Status e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		throw new IllegalArgumentException( value + " (" + Status.class.toString() + ")");
	}
}
