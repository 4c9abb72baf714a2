/*
 * Enum-style class with three fixed instances, Relational, OLAP and Open, holding int codes 0, 1
 * and 2; each constructor registers its instance in a shared array so from_int can map a code
 * back.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class ConnectivityType implements IDLEntity {
	/**
	 * Declared before the constants so the array exists when their constructors store into it.
	 */
	private static ConnectivityType[] values_ = new ConnectivityType[3];

	private int value_;

	public static final int _Relational = 0;

	public static final ConnectivityType Relational = new ConnectivityType(0);

	public static final int _OLAP = 1;

	public static final ConnectivityType OLAP = new ConnectivityType(1);

	public static final int _Open = 2;

	public static final ConnectivityType Open = new ConnectivityType(2);

	public int value() {
		return value_;
	}

	public static ConnectivityType from_int(int value) {
		// Codes outside 0 to 2 throw ArrayIndexOutOfBoundsException.
		return values_[value];
	}

	protected ConnectivityType(int value) {
		values_[value] = this;
		value_ = value;
	}
}
