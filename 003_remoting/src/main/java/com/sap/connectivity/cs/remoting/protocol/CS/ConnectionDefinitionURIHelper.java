/*
 * Handles ConnectionDefinitionURI as an alias of UTF8String. read and write delegate wholly to
 * UTF8StringHelper, so the bytes on the wire are the same. Only the TypeCode and repository id,
 * which insert sets and extract checks, tell the two apart.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for ConnectionDefinitionURI: typedef UTF8String ConnectionDefinitionURI.
 */
public final class ConnectionDefinitionURIHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, byte[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Wraps UTF8StringHelper's TypeCode instead of repeating its structure, so a change
			// there carries over here.
			typeCode_ = orb.create_alias_tc(id(), "ConnectionDefinitionURI", UTF8StringHelper.type());
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ConnectionDefinitionURI:1.0";
	}

	public static byte[] read(InputStream input) {
		// Returns whatever UTF8StringHelper yields; no URI check is made.
		return UTF8StringHelper.read(input);
	}

	public static void write(OutputStream output, byte[] value) {
		UTF8StringHelper.write(output, value);
	}
}
