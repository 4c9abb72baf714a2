/*
 * Marshals ConnectionPropertySet, an unbounded sequence of ConnectionProperty, as a ulong count
 * followed by each element encoded by ConnectionPropertyHelper. insert and extract carry that
 * encoding inside an Any, and type() supplies the alias TypeCode used to tag and check it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ConnectionPropertySetHelper {
	/**
	 * Alias TypeCode built lazily on the first type() call.
	 */
	private static TypeCode typeCode_ = null;

	public ConnectionPropertySetHelper() {
	}

	public static void insert(Any a, ConnectionProperty val[]) {
		OutputStream out = a.create_output_stream();
		write(out, val);
		a.read_value(out.create_input_stream(), type());
	}

	public static ConnectionProperty[] extract(Any a) {
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "ConnectionPropertySet", orb.create_sequence_tc(0,
					ConnectionPropertyHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ConnectionPropertySet:1.0";
	}

	public static ConnectionProperty[] read(InputStream in) {
		// Example: a count of 2 allocates a two-slot array and then reads two structs, each key
		// before value.
		int len = in.read_ulong();
		ConnectionProperty _result[] = new ConnectionProperty[len];
		for (int l = 0; l < len; l++)
			_result[l] = ConnectionPropertyHelper.read(in);

		return _result;
	}

	public static void write(OutputStream out, ConnectionProperty val[]) {
		// A null array throws NullPointerException here, before the count is written.
		int len = val.length;
		out.write_ulong(len);
		for (int l = 0; l < len; l++)
			ConnectionPropertyHelper.write(out, val[l]);

	}
}
