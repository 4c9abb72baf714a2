/*
 * Marshals ConnectionProperty structs: write emits m_Key through AStringHelper and then m_Value
 * through UTF8StringHelper, and read consumes them in that same order into a new instance. insert
 * and extract move that encoding in and out of an Any, and type() builds a struct TypeCode whose
 * member list mirrors the stream order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ConnectionPropertyHelper {
	/**
	 * Cached struct TypeCode, created on the first type() call.
	 */
	private static TypeCode typeCode_ = null;

	public ConnectionPropertyHelper() {
	}

	public static void insert(Any a, ConnectionProperty val) {
		OutputStream out = a.create_output_stream();
		write(out, val);
		a.read_value(out.create_input_stream(), type());
	}

	public static ConnectionProperty extract(Any a) {
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Member names and types must stay in the same order as read and write use, because
			// the TypeCode describes the stream layout field by field.
			StructMember _members[] = new StructMember[2];
			_members[0] = new StructMember();
			_members[0].name = "m_Key";
			_members[0].type = AStringHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_Value";
			_members[1].type = UTF8StringHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "ConnectionProperty", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ConnectionProperty:1.0";
	}

	public static ConnectionProperty read(InputStream in) {
		ConnectionProperty _result = new ConnectionProperty();
		_result.m_Key = AStringHelper.read(in);
		_result.m_Value = UTF8StringHelper.read(in);
		return _result;
	}

	public static void write(OutputStream out, ConnectionProperty val) {
		// A null val throws NullPointerException on the first field access, before anything is
		// written.
		AStringHelper.write(out, val.m_Key);
		UTF8StringHelper.write(out, val.m_Value);
	}
}
