/*
 * Wraps a boolean array as a CORBA Streamable. _read, _write and _type delegate to
 * SeqIsNullHelper, so each flag is encoded one element at a time through BoolHelper, under the
 * SeqIsNull type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Data type sequence of boolean values.
 */
public final class SeqIsNullHolder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public boolean value[];

	public SeqIsNullHolder() {
	}

	public SeqIsNullHolder(boolean[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqIsNullHelper.read(input);
	}

	public void _write(OutputStream output) {
		SeqIsNullHelper.write(output, value);
	}

	public TypeCode _type() {
		return SeqIsNullHelper.type();
	}
}
