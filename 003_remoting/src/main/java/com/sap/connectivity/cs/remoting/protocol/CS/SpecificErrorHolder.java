/*
 * Wraps a SpecificError in a mutable value field so it can be passed as an out or inout parameter,
 * and leaves its encoding, decoding and TypeCode to SpecificErrorHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SpecificErrorHolder implements Streamable {
	public SpecificError value;

	public SpecificErrorHolder() {
		value = null;
	}

	public SpecificErrorHolder(SpecificError value_) {
		value = value_;
	}

	/**
	 * Replaces value with a newly decoded union, discarding whatever it held before.
	 */
	public void _read(InputStream in) {
		value = SpecificErrorHelper.read(in);
	}

	public void _write(OutputStream out) {
		SpecificErrorHelper.write(out, value);
	}

	public TypeCode _type() {
		return SpecificErrorHelper.type();
	}

}
