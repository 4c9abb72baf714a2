package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

/**
 * The PoolMode class contains methods that lets the user specify the database connection mode.
 *
 */
public enum PoolMode
{
	/** Disconnects from the database after the request is completed **/
	Disconnect,
	
	/** Keeps the database connection to be reused (aka pooling) **/
	Pooling,
	
	/** Keeps the connection and the session for the whole application life time **/
	WholeSession;
	
	
	// -- public methods	
	public int value() {
		// Codes start at 1, not 0: Disconnect is 1, Pooling is 2 and WholeSession is 3. The order
		// of the constants therefore fixes the codes.
		return ordinal() + 1;
	}

	/**
	 * Reverse of value(). A code of 0, or anything outside 1..3, throws IllegalArgumentException
	 * instead of picking a default.
	 */
	public static PoolMode valueOf(int value) {
		EnumSet<PoolMode> set = EnumSet.allOf( PoolMode.class);
		for (PoolMode e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		throw new IllegalArgumentException( value + " (" + PoolMode.class.toString() + ")");
	}
}
