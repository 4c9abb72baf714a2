/*
 * Wraps a long array as a CORBA Streamable. _read, _write and _type all delegate to
 * SeqUInt64Helper, which alone sets the wire format and the type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqUInt64Holder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public long value[];

	public SeqUInt64Holder() {
	}

	public SeqUInt64Holder(long[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqUInt64Helper.read(input);
	}

	public void _write(OutputStream output) {
		SeqUInt64Helper.write(output, value);
	}

	public TypeCode _type() {
		return SeqUInt64Helper.type();
	}
}
