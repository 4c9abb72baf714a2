/*
 * Converts byte[] to and from the CORBA sequence SeqUInt8: a ulong count followed by that many
 * octets, so {1, 2} goes as count 2 and then two octets. insert and extract wrap that form in an
 * Any tagged with the TypeCode that type builds on first use and keeps in typeCode_.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for SeqUInt8: typedef sequence<UInt8> SeqUInt8.
 */
public final class SeqUInt8Helper {
	private static TypeCode typeCode_;

	public static void insert(Any any, byte[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract(Any any) {
		// This is a type check only: an Any holding another type throws BAD_OPERATION before any
		// byte is read.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "SeqUInt8",
					orb.create_sequence_tc(0, UInt8Helper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqUInt8:1.0";
	}

	public static byte[] read(InputStream input) {
		// Java byte is signed, so octet 255 reads back as byte -1.
		byte[] value = new byte[input.read_ulong()];
		input.read_octet_array(value, 0, value.length);
		return value;
	}

	public static void write(OutputStream output, byte[] value) {
		output.write_ulong(value.length);
		output.write_octet_array(value, 0, value.length);
	}
}
