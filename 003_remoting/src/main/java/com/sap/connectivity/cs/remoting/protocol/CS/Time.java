/*
 * Holds a time of day in four public fields, set either by the four-argument constructor or
 * directly; the no-argument constructor leaves all four at zero.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct Time, written and read by TimeHelper.
 */
public final class Time implements IDLEntity {
	public short hour;
	public short minute;
	public short second;
	public int nanosecond;

	public Time() {
	}

	public Time(short hour, short minute, short second, int nanosecond) {
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.nanosecond = nanosecond;
	}
}
