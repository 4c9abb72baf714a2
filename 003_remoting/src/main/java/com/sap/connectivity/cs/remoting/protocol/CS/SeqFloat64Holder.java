/*
 * Wraps a double array as a CORBA Streamable. _read, _write and _type delegate to
 * SeqFloat64Helper, so the value moves as a ulong count followed by the doubles, under the
 * SeqFloat64 type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Data types 64 bit floating point numeric data.
 */
public final class SeqFloat64Holder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public double value[];

	public SeqFloat64Holder() {
	}

	public SeqFloat64Holder(double[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqFloat64Helper.read(input);
	}

	public void _write(OutputStream output) {
		SeqFloat64Helper.write(output, value);
	}

	public TypeCode _type() {

		return SeqFloat64Helper.type();
	}
}
