/*
 * Wraps a CSPropertyType so it can be passed as a CORBA out or inout argument. _read, _write and
 * _type all delegate to CSPropertyTypeHelper, and _write on a null value throws
 * NullPointerException because write calls value() on it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CSPropertyTypeHolder implements Streamable {
	public CSPropertyType value;
	
	public CSPropertyTypeHolder() {
	}
	
	public CSPropertyTypeHolder(CSPropertyType initial) {
		value = initial;
	}
	
	public void _read(InputStream in) {
		value = CSPropertyTypeHelper.read(in);
	}
	
	public void _write(OutputStream out) {
		CSPropertyTypeHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return CSPropertyTypeHelper.type();
	}
}
