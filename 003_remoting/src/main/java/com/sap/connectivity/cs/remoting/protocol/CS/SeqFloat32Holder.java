/*
 * Wraps a float array as a CORBA Streamable. _read, _write and _type all delegate to
 * SeqFloat32Helper, so the wire format and the type code are defined only there.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Data types 32 bit floating point numeric data.
 */
public final class SeqFloat32Holder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or replaced by _read.
	 */
	public float value[];

	public SeqFloat32Holder() {
	}

	public SeqFloat32Holder(float[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqFloat32Helper.read(input);
	}

	public void _write(OutputStream output) {
		SeqFloat32Helper.write(output, value);
	}

	public TypeCode _type() {
		return SeqFloat32Helper.type();
	}
}
