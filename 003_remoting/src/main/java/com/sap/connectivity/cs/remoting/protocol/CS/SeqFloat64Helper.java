/*
 * Marshals double arrays as the CORBA alias SeqFloat64, an unbounded sequence of doubles: a ulong
 * count followed by the values. insert and extract move arrays into and out of an Any using the
 * same read and write routines. Every path shares one type code that is built on first use.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Data types 64 bit floating point numeric data.
 */
public final class SeqFloat64Helper {
	/**
	 * Built by the first call to type() and reused by insert, extract and the holder after that.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, double[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static double[] extract(Any any) {
		// Any whose type is not equivalent to SeqFloat64 gets BAD_OPERATION instead of being
		// decoded.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}

		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(), "SeqFloat64",
					orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_double)));
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqFloat64:1.0";
	}

	public static double[] read(InputStream input) {
		// A count of 3 allocates three doubles and fills them with one bulk read.
		int length = input.read_ulong();
		double[] value = new double[length];
		input.read_double_array(value, 0, length);

		return value;
	}

	public static void write(OutputStream output, double[] value) {
		// A null array throws NullPointerException here, before anything is written to the stream.
		int length = value.length;
		output.write_ulong(length);
		output.write_double_array(value, 0, length);
	}
}
