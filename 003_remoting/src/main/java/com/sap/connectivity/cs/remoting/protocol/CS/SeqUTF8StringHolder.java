/*
 * Wraps a sequence of UTF8 strings, each held as a raw byte array, as a CORBA Streamable. _read,
 * _write and _type delegate to SeqUTF8StringHelper, which defines the wire format and the type
 * code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Data type sequence of UTF8 strings.
 */
public final class SeqUTF8StringHolder implements Streamable {
	/**
	 * Holds one byte array per string. It stays null until it is assigned or filled by _read.
	 */
	public byte[][] value;

	public SeqUTF8StringHolder() {
	}

	public SeqUTF8StringHolder(byte[][] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqUTF8StringHelper.read(input);
	}

	public void _write(OutputStream output) {
		SeqUTF8StringHelper.write(output, value);
	}

	public TypeCode _type() {
		return SeqUTF8StringHelper.type();
	}
}
