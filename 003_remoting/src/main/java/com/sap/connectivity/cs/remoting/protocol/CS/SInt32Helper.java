/*
 * Encodes a Java int as SInt32, an alias of the CORBA long primitive: read and write move four
 * signed bytes with read_long and write_long. insert and extract carry the value in a CORBA Any
 * under the alias TypeCode, built once from the tk_long primitive and cached.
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
 * Helper for SInt32: typedef long SInt32.
 */
public final class SInt32Helper {
	private static TypeCode typeCode_;

	public static void insert(Any any, int that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static int extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "SInt32", orb.get_primitive_tc(TCKind.tk_long));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SInt32:1.0";
	}

	public static int read(InputStream input) {
		// Java int and CORBA long share the range -2147483648 to 2147483647, so no conversion is
		// needed.
		return input.read_long();
	}

	public static void write(OutputStream output, int value) {
		output.write_long(value);
	}
}
