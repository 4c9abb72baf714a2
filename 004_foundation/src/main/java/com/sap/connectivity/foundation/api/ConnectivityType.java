/*
 * Connectivity kinds whose integer code is the ordinal, so Relational is 0, OLAP 1 and Open 2.
 */
package com.sap.connectivity.foundation.api;

import java.util.EnumSet;

public enum ConnectivityType {
	Relational,
	OLAP,
	Open;

	/**
	 * Returns the enumeration's ordinal value
	 * @return the enumeration's ordinal value
	 */
	public int value() {
		return this.ordinal();
	}
	

	public static ConnectivityType valueOf(int position) {
		
		// Linear search over all constants, so any code outside 0 to 2 throws
		// IllegalArgumentException.
		EnumSet<ConnectivityType> set = EnumSet.allOf(ConnectivityType.class);
		for(ConnectivityType e : set) {
			if (e.value() == position)
				return e;
		}
		
		throw new IllegalArgumentException(position + " (" + ConnectivityType.class.toString() +")");
	}
}
