/*
 * Boxes a Job reference for out and inout parameters. Reading, writing and the TypeCode all come
 * from JobHelper, so the holder always matches the helper's wire form.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class JobHolder implements Streamable {
	/**
	 * Public and mutable: null until a caller sets it or _read fills it.
	 */
	public Job value;
	
	public JobHolder() {
	}

	public JobHolder(Job value) {
		this.value = value;
	}

	public void _read(InputStream is) {
		value = JobHelper.read(is);
	}

	public void _write(OutputStream os) {
		JobHelper.write(os, value);
	}

	public TypeCode _type() {
		return JobHelper.type();
	}
}
