package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

public enum SSOProvider
{
	/** Single Sign-On tokens generated using the BusinessObjects authentication mechanism. */
	BusinessObjects,
	
	/** Single Sign-On tokens generated using the Lumira authentication mechanism. */
	Lumira;
	
	// -- public methods	
	public int value() {
		// Codes start at 1: BusinessObjects is 1 and Lumira is 2. Adding a constant anywhere
		// except the end renumbers the ones after it.
		return ordinal() + 1;
	}

	/**
	 * Reverse of value(). Any code other than 1 or 2 throws IllegalArgumentException.
	 */
	public static SSOProvider valueOf(int value) {
		EnumSet<SSOProvider> set = EnumSet.allOf( SSOProvider.class);
		for (SSOProvider e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		throw new IllegalArgumentException( value + " (" + SSOProvider.class.toString() + ")");
	}
}
