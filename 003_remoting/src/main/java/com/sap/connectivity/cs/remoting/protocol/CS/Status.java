/*
 * Fixed set of five status codes, each a singleton registered under its integer value so that
 * from_int can map a wire number back to the same instance.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class Status implements IDLEntity {
	/**
	 * Declared before the constants so the array already exists when their constructors register
	 * into it; it covers exactly indices 0 to 4.
	 */
	private static Status[] values_ = new Status[5];
	private int value_;

	public static final int _NoMoreResult = 0;
	public static final Status NoMoreResult = new Status(_NoMoreResult);
	public static final int _Success = 1;
	public static final Status Success = new Status(_Success);
	public static final int _Info = 2;
	public static final Status Info = new Status(_Info);
	public static final int _Warning = 3;
	public static final Status Warning = new Status(_Warning);
	public static final int _Fatal = 4;
	public static final Status Fatal = new Status(_Fatal);

	protected Status(int value) {
		values_[value] = this;
		value_ = value;
	}

	public int value() {
		return value_;
	}

	/**
	 * Plain array lookup: from_int(3) yields Warning, while a value outside 0 to 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Status from_int(int value) {
		return values_[value];
	}

}
