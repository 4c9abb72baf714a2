/*
 * Marshals ConnectivityType as a CORBA enum: write sends value() as a ulong and read maps the
 * received number back through ConnectivityType.from_int. insert and extract move the encoding
 * through an Any, checked against the enum TypeCode from type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ConnectivityTypeHelper {
	/**
	 * Cached enum TypeCode, built on the first type() call.
	 */
	private static TypeCode typeCode_ = null;

	public ConnectivityTypeHelper() {
	}

	public static void insert(Any a, ConnectivityType val) {
		OutputStream out = a.create_output_stream();
		write(out, val);
		a.read_value(out.create_input_stream(), type());
	}

	public static ConnectivityType extract(Any a) {
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Each name sits at the index equal to its constant's int code, since enum TypeCode
			// members are ordered by value.
			String _members[] = new String[3];
			_members[0] = "Relational";
			_members[1] = "OLAP";
			_members[2] = "Open";
			typeCode_ = orb.create_enum_tc(id(), "ConnectivityType", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ConnectivityType:1.0";
	}

	public static ConnectivityType read(InputStream in) {
		// Example: a received 1 yields the OLAP instance; a number outside 0 to 2 makes from_int
		// throw.
		ConnectivityType _result = ConnectivityType.from_int(in.read_ulong());
		return _result;
	}

	public static void write(OutputStream out, ConnectivityType val) {
		out.write_ulong(val.value());
	}
}
