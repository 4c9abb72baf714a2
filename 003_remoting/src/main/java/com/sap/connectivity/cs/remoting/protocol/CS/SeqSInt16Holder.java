/*
 * Wraps a short array as a CORBA Streamable. _read, _write and _type all delegate to
 * SeqSInt16Helper, which alone sets the wire format and the type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqSInt16Holder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public short value[];

	public SeqSInt16Holder() {
	}

	public SeqSInt16Holder(short[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqSInt16Helper.read(input);
	}

	public void _write(OutputStream output) {
		SeqSInt16Helper.write(output, value);
	}

	public TypeCode _type() {

		return SeqSInt16Helper.type();
	}
}
