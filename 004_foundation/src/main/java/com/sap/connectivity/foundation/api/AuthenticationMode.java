package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

/**
 * Enumeration AuthenticationMode
 * 
 */
public enum AuthenticationMode {
	/**
	 * Codes come from declaration order, so DatabaseMapping is 1 and FinanceSecurity is 5;
	 * reordering or inserting constants changes every code.
	 */
	DatabaseMapping,
	CallerImpersonation,
	ConfiguredIdentity,
	Bypass,
	FinanceSecurity;	
	
	/**
	 * Returns the enumeration's ordinal value + 1
	 * @return the enumeration's ordinal value + 1
	 */
	public int value() {
		return this.ordinal() + 1;
	}
	
	/**
	 * Returns corresponding AuthenticationMode
	 * @param value: integer value
	 * @return corresponding AuthenticationMode
	 */
	public static AuthenticationMode valueOf(int value) {
		EnumSet<AuthenticationMode> set = EnumSet.allOf(AuthenticationMode.class);
		for(AuthenticationMode e : set) {
			if (e.value() == value)
				return e;
		}
		
		// Any value outside 1 to 5, including 0, lands here.
		throw new IllegalArgumentException(value + " (" + AuthenticationMode.class.toString() +")");
	}
	}
