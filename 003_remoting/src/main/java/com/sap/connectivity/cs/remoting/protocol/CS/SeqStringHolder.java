/*
 * Wraps a sequence of strings, each held as a raw byte array, as a CORBA Streamable. _read, _write
 * and _type delegate to SeqStringHelper, which defines the wire format and the type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Data type sequence of strings.
 */
public final class SeqStringHolder implements Streamable {
	/**
	 * Holds one byte array per string. It stays null until it is assigned or filled by _read.
	 */
	public byte[][] value;

	public SeqStringHolder() {
	}

	public SeqStringHolder(byte[][] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqStringHelper.read(input);
	}

	public void _write(OutputStream output) {
		SeqStringHelper.write(output, value);
	}

	public TypeCode _type() {
		return SeqStringHelper.type();
	}
}
