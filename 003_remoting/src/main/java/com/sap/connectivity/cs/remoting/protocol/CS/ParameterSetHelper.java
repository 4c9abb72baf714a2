/*
 * Converts a Parameter array to and from ParameterSet's wire form: a ulong count, then each
 * Parameter as ParameterHelper encodes it. insert wraps that encoding in a CORBA Any under the
 * alias TypeCode from type(); extract decodes only when the Any's TypeCode is equivalent, and
 * throws BAD_OPERATION otherwise.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for ParameterSet: typedef sequence<Parameter> ParameterSet.
 */
public final class ParameterSetHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, Parameter[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static Parameter[] extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// The element TypeCode comes from ParameterHelper, and bound 0 leaves the sequence
			// unbounded.
			typeCode_ = orb.create_alias_tc(id(), "ParameterSet",
					orb.create_sequence_tc(0, ParameterHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ParameterSet:1.0";
	}

	public static Parameter[] read(InputStream input) {
		// A count above 2147483647 arrives as a negative int and the allocation throws
		// NegativeArraySizeException.
		int length = input.read_ulong();
		Parameter[] value = new Parameter[length];
		for (int k = 0; k < length; k++) {
			value[k] = ParameterHelper.read(input);
		}
		return value;
	}

	public static void write(OutputStream output, Parameter[] value) {
		// The count goes first so read can size the array before decoding elements.
		output.write_ulong(value.length);
		for (int k = 0; k < value.length; k++) {
			ParameterHelper.write(output, value[k]);
		}
	}
}
