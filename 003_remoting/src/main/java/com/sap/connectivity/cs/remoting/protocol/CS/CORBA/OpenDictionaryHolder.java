/*
 * Wraps an OpenDictionary reference in a Streamable so it can serve as a CORBA out or inout
 * argument. _read, _write and _type all delegate to OpenDictionaryHelper, which marshals the value
 * as an object reference.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OpenDictionaryHolder implements Streamable {

	public OpenDictionary value;

	public OpenDictionaryHolder() {
	}

	public OpenDictionaryHolder(OpenDictionary initial) {
		value = initial;
	}

	public void _read(InputStream input) {
		// A null reference read from the stream leaves value null, and a reference of another
		// class is wrapped in a new stub.
		value = OpenDictionaryHelper.read(input);
	}

	public void _write(OutputStream output) {
		OpenDictionaryHelper.write(output, value);
	}

	public TypeCode _type() {
		return OpenDictionaryHelper.type();
	}
}
