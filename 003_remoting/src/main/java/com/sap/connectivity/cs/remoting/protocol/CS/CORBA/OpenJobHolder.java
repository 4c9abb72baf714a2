/*
 * Wraps one OpenJob reference so it can be passed as an out or inout argument, using OpenJobHelper
 * for every stream read, stream write and type query.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OpenJobHolder implements Streamable {

	/**
	 * May be null; a null value travels as a nil reference.
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob value;

	public OpenJobHolder() {
	}

	public OpenJobHolder(com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob initial) {

		value = initial;
	}

	public void _read(InputStream in) {

		// Replaces any current value with the reference read from the stream.
		value = OpenJobHelper.read(in);
	}

	public void _write(OutputStream out) {

		OpenJobHelper.write(out, value);
	}

	public TypeCode _type() {

		return OpenJobHelper.type();
	}

}
