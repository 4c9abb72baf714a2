/*
 * Carries a Locale array in and out of CORBA calls, delegating all encoding and the TypeCode to
 * LocaleSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Holder used for out and inout LocaleSet arguments, carried as Locale[].
 */
public final class LocaleSetHolder implements Streamable {
	public Locale[] value;

	/**
	 * Leaves value null until the caller or the ORB sets it.
	 */
	public LocaleSetHolder() {
	}

	public LocaleSetHolder(Locale[] value) {
		this.value = value;
	}

	/**
	 * Replaces value with a newly read array rather than filling the existing one.
	 */
	public void _read(InputStream input) {
		value = LocaleSetHelper.read(input);
	}

	public void _write(OutputStream output) {
		LocaleSetHelper.write(output, value);
	}

	public TypeCode _type() {
		return LocaleSetHelper.type();
	}
}
