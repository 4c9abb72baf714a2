/*
 * Boxes a GenericJob reference so it can travel as an out or inout parameter. _read, _write and
 * _type all delegate to GenericJobHelper, so the holder's wire form and TypeCode always match the
 * helper's.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class GenericJobHolder implements Streamable {
	/**
	 * Public and mutable: a callee stores the result here, and it stays null until set or read.
	 */
	public GenericJob value;
	
	public GenericJobHolder() {
	}

	public GenericJobHolder(GenericJob value) {
		this.value = value;
	}

	public void _read(InputStream is) {
		value = GenericJobHelper.read(is);
	}

	public void _write(OutputStream os) {
		GenericJobHelper.write(os, value);
	}

	public TypeCode _type() {
		return GenericJobHelper.type();
	}
}
