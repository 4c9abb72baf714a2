package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct Date, written and read by DateHelper.
 */
public final class Date implements IDLEntity {
	/**
	 * These are plain shorts with no range check. Month and day are not validated.
	 */
	public short year;
	public short month;
	public short day;

	public Date() {
	}

	public Date(short year, short month, short day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}
}
