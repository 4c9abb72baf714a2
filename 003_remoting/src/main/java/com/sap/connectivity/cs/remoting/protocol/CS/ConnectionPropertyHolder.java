/*
 * Streamable holder that lets one ConnectionProperty be passed by reference through CORBA calls;
 * _read, _write and _type each forward to ConnectionPropertyHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConnectionPropertyHolder implements Streamable {
	public ConnectionProperty value;

	public ConnectionPropertyHolder() {
	}

	public ConnectionPropertyHolder(ConnectionProperty initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		// Overwrites value with a new instance built from the stream rather than filling the old
		// one.
		value = ConnectionPropertyHelper.read(in);
	}

	public void _write(OutputStream out) {
		ConnectionPropertyHelper.write(out, value);
	}

	public TypeCode _type() {
		return ConnectionPropertyHelper.type();
	}
}
