/*
 * Wraps a TimeStamp array as a CORBA Streamable. _read, _write and _type delegate to
 * SeqTimeStampHelper, so the value moves as a count followed by each TimeStamp, under the
 * SeqTimeStamp type code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqTimeStampHolder implements Streamable {
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public TimeStamp value[];

	public SeqTimeStampHolder() {
	}

	public SeqTimeStampHolder(TimeStamp[] value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = SeqTimeStampHelper.read(input);
	}

	public void _write(OutputStream output) {
		SeqTimeStampHelper.write(output, value);
	}

	public TypeCode _type() {
		return SeqTimeStampHelper.type();
	}
}
