/*
 * Carries a Strategy in a mutable value field for out and inout parameters, handing encoding,
 * decoding and the TypeCode to StrategyHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class StrategyHolder implements Streamable {
	public Strategy value;

	public StrategyHolder() {
		value = null;
	}

	public StrategyHolder(Strategy value_) {
		value = value_;
	}

	public void _read(InputStream in) {
		value = StrategyHelper.read(in);
	}

	/**
	 * value starts null under the default constructor and must be set before writing, because
	 * StrategyHelper.write reads its fields.
	 */
	public void _write(OutputStream out) {
		StrategyHelper.write(out, value);
	}

	public TypeCode _type() {
		return StrategyHelper.type();
	}

}
