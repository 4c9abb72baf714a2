/*
 * Holds a SubstituteValue in a mutable value field for out and inout parameters, relying on
 * SubstituteValueHelper for decoding, encoding and the TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SubstituteValueHolder implements Streamable {
	public SubstituteValue value;

	public SubstituteValueHolder() {
		value = null;
	}

	public SubstituteValueHolder(SubstituteValue value_) {
		value = value_;
	}

	public void _read(InputStream in) {
		value = SubstituteValueHelper.read(in);
	}

	/**
	 * The default constructor leaves value null and SubstituteValueHelper.write reads its fields,
	 * so set it before writing.
	 */
	public void _write(OutputStream out) {
		SubstituteValueHelper.write(out, value);
	}

	public TypeCode _type() {
		return SubstituteValueHelper.type();
	}

}
