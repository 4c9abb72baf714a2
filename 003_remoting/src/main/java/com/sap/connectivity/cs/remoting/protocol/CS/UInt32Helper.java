/*
 * Converts a Java int to and from the CORBA alias UInt32 over unsigned long. write and read move
 * the four bytes unchanged. insert and extract carry them in an Any under the TypeCode that type
 * builds on first use.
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
 * Helper for UInt32: typedef unsigned long UInt32.
 */
public final class UInt32Helper {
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
			// The alias wraps the primitive tk_ulong TypeCode, so the content is a plain unsigned
			// long.
			typeCode_ = orb.create_alias_tc(id(), "UInt32", orb.get_primitive_tc(TCKind.tk_ulong));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/UInt32:1.0";
	}

	public static int read(InputStream input) {
		// There is no sign change: 4294967295 on the wire comes back as -1.
		return input.read_ulong();
	}

	public static void write(OutputStream output, int value) {
		output.write_ulong(value);
	}
}
