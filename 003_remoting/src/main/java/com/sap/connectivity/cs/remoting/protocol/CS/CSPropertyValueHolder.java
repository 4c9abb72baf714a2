/*
 * Wraps a CSPropertyValue so it can be passed as a CORBA out or inout argument, with _read, _write
 * and _type delegating to CSPropertyValueHelper. _write needs a value on which a setter has run,
 * because the helper starts by reading its discriminator.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CSPropertyValueHolder implements Streamable {
	public CSPropertyValue value;
	
	public CSPropertyValueHolder() {
	}
	
	public CSPropertyValueHolder(CSPropertyValue initial) {
		value = initial;
	}
	
	public void _read(InputStream in) {
		value = CSPropertyValueHelper.read(in);
	}
	
	public void _write(OutputStream out) {
		CSPropertyValueHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return CSPropertyValueHelper.type();
	}
}
