/*
 * Converts byte[][] to and from the CORBA type StrategyDescriptionSet, a sequence of UTF8String
 * values. The wire form matches SeqUTF8StringHelper byte for byte: a ulong count, then each
 * element as UTF8StringHelper writes it. Only the repository id and the name in the TypeCode from
 * type differ. insert and extract move that form through an Any.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for StrategyDescriptionSet: typedef sequence<UTF8String> StrategyDescriptionSet.
 */
public final class StrategyDescriptionSetHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, byte[][] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[][] extract(Any any) {
		// The Any's TypeCode must be equivalent to this alias; otherwise BAD_OPERATION is thrown
		// and nothing is read.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "StrategyDescriptionSet",
					orb.create_sequence_tc(0, UTF8StringHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/StrategyDescriptionSet:1.0";
	}

	public static byte[][] read(InputStream input) {
		int length = input.read_ulong();
		// An empty sequence gives a zero-length array, not null.
		byte[][] value = new byte[length][];
		for (int k = 0; k < length; k++) {
			value[k] = UTF8StringHelper.read(input);
		}
		return value;
	}

	public static void write(OutputStream output, byte[][] value) {
		output.write_ulong(value.length);
		for (int k = 0; k < value.length; k++) {
			UTF8StringHelper.write(output, value[k]);
		}
	}
}
