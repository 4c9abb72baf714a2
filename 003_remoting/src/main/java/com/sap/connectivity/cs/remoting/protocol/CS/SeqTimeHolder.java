/*
 * Wraps a Time array as a CORBA Streamable. _read, _write and _type delegate to SeqTimeHelper, so
 * the value moves as a count followed by each Time, under the SeqTime type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqTimeHolder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public Time value[];

	public SeqTimeHolder() {
	}

	public SeqTimeHolder(Time[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqTimeHelper.read(input);
	}

	public void _write(OutputStream output) {
		SeqTimeHelper.write(output, value);
	}

	public TypeCode _type() {
		return SeqTimeHelper.type();
	}
}
