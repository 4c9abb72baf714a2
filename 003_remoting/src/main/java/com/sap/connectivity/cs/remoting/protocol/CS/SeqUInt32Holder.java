/*
 * Wraps an int array as a CORBA Streamable. _read, _write and _type all delegate to
 * SeqUInt32Helper, which alone sets the wire format and the type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqUInt32Holder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public int value[];

	public SeqUInt32Holder() {
	}

	public SeqUInt32Holder(int[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqUInt32Helper.read(input);
	}

	public void _write(OutputStream output) {
		SeqUInt32Helper.write(output, value);
	}

	public TypeCode _type() {

		return SeqUInt32Helper.type();
	}
}
