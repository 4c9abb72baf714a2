/*
 * Carries a Strategy array in a mutable value field for out and inout parameters, leaving
 * encoding, decoding and the TypeCode to StrategySetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class StrategySetHolder implements Streamable {
	public Strategy[] value;

	public StrategySetHolder() {
		value = null;
	}

	public StrategySetHolder(Strategy[] value_) {
		value = value_;
	}

	/**
	 * Replaces value with a new array sized from the decoded count.
	 */
	public void _read(InputStream in) {
		value = StrategySetHelper.read(in);
	}

	public void _write(OutputStream out) {
		StrategySetHelper.write(out, value);
	}

	public TypeCode _type() {
		return StrategySetHelper.type();
	}

}
