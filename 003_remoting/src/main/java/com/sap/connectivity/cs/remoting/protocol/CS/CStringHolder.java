/*
 * Wraps a byte array so a CString can be passed as a CORBA out or inout argument. _read replaces
 * value with what CStringHelper decodes, and _write and _type also go through CStringHelper, so
 * the text stays as raw bytes here.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CStringHolder implements Streamable {
    public byte[] value;
    
    public CStringHolder() {}

    public CStringHolder(byte[] initial) {
	value = initial;
    }

    public void _read(InputStream in) {
	value = CStringHelper.read(in);
    }

    public void _write(OutputStream out) {
	CStringHelper.write(out, value);
    }

    public TypeCode _type() {
	return CStringHelper.type();
    }
}
