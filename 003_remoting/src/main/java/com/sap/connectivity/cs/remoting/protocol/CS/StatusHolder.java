/*
 * Carries a Status in a mutable value field for out and inout parameters, leaving encoding,
 * decoding and the TypeCode to StatusHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class StatusHolder implements Streamable {
	public Status value;

	public StatusHolder() {
		value = null;
	}

	public StatusHolder(Status value_) {
		value = value_;
	}

	public void _read(InputStream in) {
		value = StatusHelper.read(in);
	}

	/**
	 * value must be set first: the default constructor leaves it null, and StatusHelper.write
	 * dereferences it.
	 */
	public void _write(OutputStream out) {
		StatusHelper.write(out, value);
	}

	public TypeCode _type() {
		return StatusHelper.type();
	}

}
