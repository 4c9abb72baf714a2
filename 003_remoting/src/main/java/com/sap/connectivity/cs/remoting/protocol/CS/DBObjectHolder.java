/*
 * Streamable holder that lets a DBObject be passed by reference through CORBA calls; _read, _write
 * and _type each forward to DBObjectHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class DBObjectHolder implements Streamable {
	public DBObject value;

	public DBObjectHolder() {
	}

	public DBObjectHolder(DBObject initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		// Replaces value with a freshly decoded struct.
		value = DBObjectHelper.read(in);
	}

	public void _write(OutputStream out) {
		DBObjectHelper.write(out, value);
	}

	public TypeCode _type() {
		return DBObjectHelper.type();
	}
}
