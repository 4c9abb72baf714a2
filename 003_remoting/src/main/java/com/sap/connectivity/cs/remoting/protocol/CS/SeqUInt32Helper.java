/*
 * Converts an int array to and from SeqUInt32's wire form: a ulong count, then the elements as
 * unsigned longs in one bulk call. insert and extract pass these bytes through a CORBA Any tagged
 * with the alias TypeCode that type() creates on first use and caches.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for SeqUInt32: typedef sequence<UInt32> SeqUInt32; elements go as ulong, as UInt32Helper writes them.
 */
public final class SeqUInt32Helper {
	private static TypeCode typeCode_;

	public static void insert(Any any, int[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "SeqUInt32",
					orb.create_sequence_tc(0, UInt32Helper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqUInt32:1.0";
	}

	public static int[] read(InputStream input) {
		// A count above 2147483647 arrives negative and the allocation throws
		// NegativeArraySizeException.
		int[] value = new int[input.read_ulong()];
		// Java int is signed, so wire values above 2147483647 read back negative, e.g. 4294967295
		// becomes -1; Integer.toUnsignedLong recovers it.
		input.read_ulong_array(value, 0, value.length);
		return value;
	}

	public static void write(OutputStream output, int[] value) {
		output.write_ulong(value.length);
		output.write_ulong_array(value, 0, value.length);
	}
}
