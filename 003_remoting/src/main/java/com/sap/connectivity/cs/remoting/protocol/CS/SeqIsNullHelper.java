/*
 * Marshals boolean arrays as the CORBA alias SeqIsNull, an unbounded sequence whose element type
 * comes from BoolHelper. It sends a ulong count, then each element through BoolHelper in order.
 * insert and extract pass arrays through an Any using these same routines, and all of them share
 * one type code built on first use.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Data type sequence of boolean values.
 */
public final class SeqIsNullHelper {
	/**
	 * Built lazily by type() and reused by insert, extract and the holder.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, boolean[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static boolean[] extract(Any any) {
		// Any whose type is not equivalent to SeqIsNull gets BAD_OPERATION instead of being
		// decoded.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "SeqIsNull",
					orb.create_sequence_tc(0, BoolHelper.type()));
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqIsNull:1.0";
	}

	public static boolean[] read(InputStream input) {
		int length;
		boolean[] value;
		length = input.read_ulong();
		value = new boolean[length];
		// Each element is read through BoolHelper rather than in one bulk read, so BoolHelper sets
		// the element encoding. A count of zero reads nothing.
		for (int k = 0; k < length; k++) {
			value[k] = BoolHelper.read(input);
		}

		return value;
	}

	public static void write(OutputStream output, boolean[] value) {
		int length = value.length;
		output.write_ulong(length);
		for (int k = 0; k < length; k++) {
			BoolHelper.write(output, value[k]);
		}
	}
}
