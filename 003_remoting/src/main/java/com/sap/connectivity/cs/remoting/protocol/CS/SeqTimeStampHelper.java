/*
 * Marshals TimeStamp arrays as the CORBA alias SeqTimeStamp, an unbounded sequence of
 * TimeStampHelper's type. It writes a ulong count, then each element through TimeStampHelper in
 * order. insert and extract pass arrays through an Any using these same routines, and all of them
 * share one type code built on first use.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SeqTimeStampHelper {
	/**
	 * Built by the first call to type() and reused by every later call.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, TimeStamp[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static TimeStamp[] extract(Any any) {
		// Any whose type is not equivalent to SeqTimeStamp gets BAD_OPERATION instead of being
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
			typeCode_ = orb.create_alias_tc(id(), "SeqTimeStamp",
					orb.create_sequence_tc(0, TimeStampHelper.type()));
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqTimeStamp:1.0";
	}

	public static TimeStamp[] read(InputStream input) {
		int length;
		TimeStamp[] value;
		// The count sizes the array. A count of 2 allocates two slots and makes two
		// TimeStampHelper.read calls, in stream order.
		length = input.read_ulong();
		value = new TimeStamp[length];
		for (int k = 0; k < length; k++) {
			value[k] = TimeStampHelper.read(input);
		}

		return value;
	}

	public static void write(OutputStream output, TimeStamp[] value) {
		// A null array throws NullPointerException here, before anything reaches the stream.
		int length = value.length;
		output.write_ulong(length);
		for (int k = 0; k < length; k++) {
			TimeStampHelper.write(output, value[k]);
		}
	}
}
