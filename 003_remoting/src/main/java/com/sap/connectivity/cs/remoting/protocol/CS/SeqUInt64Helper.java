/*
 * Converts long[] to and from the CORBA sequence SeqUInt64. write and read fix the wire form: a
 * ulong count followed by that many ulonglong elements. insert and extract carry that form inside
 * an Any, tagged with the TypeCode that type builds once and then caches.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for SeqUInt64: typedef sequence<UInt64> SeqUInt64; elements go as ulonglong, as UInt64Helper writes them.
 */
public final class SeqUInt64Helper {
	private static TypeCode typeCode_;

	public static void insert(Any any, long[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static long[] extract(Any any) {
		// equivalent, unlike equal, looks through aliases, so an Any of another alias with the
		// same content type also passes this check.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "SeqUInt64",
					orb.create_sequence_tc(0, UInt64Helper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqUInt64:1.0";
	}

	public static long[] read(InputStream input) {
		// Java long is signed, so an element of 2^64-1 on the wire comes back as -1.
		long[] value = new long[input.read_ulong()];
		input.read_ulonglong_array(value, 0, value.length);
		return value;
	}

	public static void write(OutputStream output, long[] value) {
		output.write_ulong(value.length);
		output.write_ulonglong_array(value, 0, value.length);
	}
}
