/*
 * Streamable holder that lets a ConnectionProperty array be passed by reference through CORBA
 * calls; _read, _write and _type each forward to ConnectionPropertySetHelper, which defines the
 * count-then-elements layout.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConnectionPropertySetHolder implements Streamable {
	public ConnectionProperty[] value;

	public ConnectionPropertySetHolder() {
	}

	public ConnectionPropertySetHolder(ConnectionProperty[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		// Replaces value with a newly decoded array whose length comes from the stream.
		value = ConnectionPropertySetHelper.read(in);
	}

	public void _write(OutputStream out) {
		ConnectionPropertySetHelper.write(out, value);
	}

	public TypeCode _type() {
		return ConnectionPropertySetHelper.type();
	}
}
