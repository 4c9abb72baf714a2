/*
 * Maps Status to and from the wire as an unsigned long holding its numeric value, and supplies the
 * enum TypeCode that insert and extract use for Any values.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class StatusHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, Status val) {
		OutputStream out = any.create_output_stream();

		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Status extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();

			// Names are positional: index n must name the Status whose value is n, as index 3
			// names Warning, or the TypeCode and the integer constants disagree.
			String[] members = new String[5];
			members[0] = "NoMoreResult";
			members[1] = "Success";
			members[2] = "Info";
			members[3] = "Warning";
			members[4] = "Fatal";
			typeCode_ = orb.create_enum_tc(id(), "Status", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Status:1.0";
	}

	/**
	 * The ulong is handed straight to from_int, so an out-of-range number throws rather than
	 * yielding a Status.
	 */
	public static Status read(InputStream in) {
		Status _ob_v;
		_ob_v = Status.from_int(in.read_ulong());
		return _ob_v;
	}

	/**
	 * Warning goes out as ulong 3; val must not be null.
	 */
	public static void write(OutputStream out, Status val) {
		out.write_ulong(val.value());
	}

}
