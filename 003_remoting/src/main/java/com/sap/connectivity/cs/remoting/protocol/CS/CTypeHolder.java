/*
 * Wraps a CType so it can be passed as a CORBA out or inout argument. _read, _write and _type
 * delegate to CTypeHelper, and _write throws NullPointerException while value is still null.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CTypeHolder implements Streamable {
	public CType value;
	
	public CTypeHolder() {
	}
	
	public CTypeHolder(CType initial) {
		value = initial;
	}
	
	public void _read(InputStream in) {
		value = CTypeHelper.read(in);
	}
	
	public void _write(OutputStream out) {
		CTypeHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return CTypeHelper.type();
	}
}
