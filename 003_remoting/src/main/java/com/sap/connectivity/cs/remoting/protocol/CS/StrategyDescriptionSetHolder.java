/*
 * Holds an array of byte arrays in a mutable value field for out and inout parameters, with
 * reading, writing and the TypeCode left to StrategyDescriptionSetHelper, the same helper that
 * encodes Strategy.m_List.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class StrategyDescriptionSetHolder implements Streamable {
	public byte[][] value;

	public StrategyDescriptionSetHolder() {
		value = null;
	}

	public StrategyDescriptionSetHolder(byte[][] value_) {
		value = value_;
	}

	/**
	 * Replaces value with the decoded array rather than filling the old one.
	 */
	public void _read(InputStream in) {
		value = StrategyDescriptionSetHelper.read(in);
	}

	public void _write(OutputStream out) {
		StrategyDescriptionSetHelper.write(out, value);
	}

	public TypeCode _type() {
		return StrategyDescriptionSetHelper.type();
	}

}
