/*
 * Encodes an array of SubstituteValue as an unsigned long count followed by each pair through
 * SubstituteValueHelper, and exposes it as an alias TypeCode named SubstituteValues over an
 * unbounded sequence of that struct.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SubstituteValuesHelper {
	private static TypeCode typeCode_;

	/**
	 * Same route as the element helper: encode into the Any's stream, then let the Any reread it
	 * under the alias TypeCode.
	 */
	public static void insert(Any any, SubstituteValue[] val) {
		OutputStream out = any.create_output_stream();

		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static SubstituteValue[] extract(Any any) {
		// Equivalence is checked against the sequence alias, so an Any holding a single
		// SubstituteValue is rejected with BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "SubstituteValues", orb.create_sequence_tc(0, SubstituteValueHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SubstituteValues:1.0";
	}

	public static SubstituteValue[] read(InputStream in) {
		int len0;
		// A count of 3 yields a three-element array filled in stream order; a count of 0 yields an
		// empty one.
		len0 = in.read_ulong();

		SubstituteValue[] _ob_v = new SubstituteValue[len0];
		for (int i0 = 0; i0 < len0; i0++) {
			_ob_v[i0] = SubstituteValueHelper.read(in);
		}
		return _ob_v;
	}

	public static void write(OutputStream out, SubstituteValue[] val) {

		// The length is written first so read can size its array; val must not be null.
		int len0 = val.length;
		out.write_ulong(len0);

		for (int i0 = 0; i0 < len0; i0++) {
			SubstituteValueHelper.write(out, val[i0]);
		}
	}

}
