/*
 * Wraps an int array as a CORBA Streamable. _read, _write and _type all delegate to
 * SeqSInt32Helper, which alone sets the wire format and the type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqSInt32Holder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public int value[];

	public SeqSInt32Holder() {
	}

	public SeqSInt32Holder(int[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqSInt32Helper.read(input);
	}

	public void _write(OutputStream output) {
		SeqSInt32Helper.write(output, value);
	}

	public TypeCode _type() {

		return SeqSInt32Helper.type();
	}
}
