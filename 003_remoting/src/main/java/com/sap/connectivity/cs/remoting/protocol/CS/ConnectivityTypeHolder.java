/*
 * Streamable holder that lets a ConnectivityType be passed by reference through CORBA calls;
 * _read, _write and _type each forward to ConnectivityTypeHelper, so the value travels as a ulong
 * code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConnectivityTypeHolder implements Streamable {
	public ConnectivityType value;

	public ConnectivityTypeHolder() {
	}

	public ConnectivityTypeHolder(ConnectivityType initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		// Stores the shared constant for the decoded code, not a new object.
		value = ConnectivityTypeHelper.read(in);
	}

	public void _write(OutputStream out) {
		ConnectivityTypeHelper.write(out, value);
	}

	public TypeCode _type() {
		return ConnectivityTypeHelper.type();
	}
}
