/*
 * Wraps a ColumnDescription so it can be passed as a CORBA out or inout argument. _read replaces
 * value with a newly decoded object, and _write and _type delegate to ColumnDescriptionHelper,
 * whose write reads value's fields directly, so a null value throws NullPointerException.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ColumnDescriptionHolder implements Streamable {
	public ColumnDescription value;
	
	public ColumnDescriptionHolder() {
	}
	
	public ColumnDescriptionHolder(ColumnDescription initial) {
		value = initial;
	}
	
	public void _read(InputStream in) {
		value = ColumnDescriptionHelper.read(in);
	}
	
	public void _write(OutputStream out) {
		ColumnDescriptionHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return ColumnDescriptionHelper.type();
	}
}
