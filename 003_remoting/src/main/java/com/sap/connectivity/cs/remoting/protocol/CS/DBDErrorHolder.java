/*
 * Streamable holder that lets a DBDError be passed by reference through CORBA calls; _read, _write
 * and _type each forward to DBDErrorHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class DBDErrorHolder implements Streamable {
	public DBDError value;

	public DBDErrorHolder() {
	}

	public DBDErrorHolder(DBDError initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		// Replaces value with a freshly decoded struct.
		value = DBDErrorHelper.read(in);
	}

	public void _write(OutputStream out) {
		DBDErrorHelper.write(out, value);
	}

	public TypeCode _type() {
		return DBDErrorHelper.type();
	}
}
