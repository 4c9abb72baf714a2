/*
 * Marshals DBDError structs: write emits m_State through AStringHelper, m_RDBMSMessage through
 * UTF8StringHelper and m_RDBMSError through SInt32Helper, and read consumes them in the same order
 * into a new instance. insert and extract wrap that encoding in an Any, and type() builds the
 * matching struct TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class DBDErrorHelper {
	/**
	 * Cached struct TypeCode, created on the first type() call.
	 */
	private static TypeCode typeCode_ = null;

	public DBDErrorHelper() {
	}

	public static void insert(Any a, DBDError val) {
		OutputStream out = a.create_output_stream();
		write(out, val);
		a.read_value(out.create_input_stream(), type());
	}

	public static DBDError extract(Any a) {
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Three members listed in stream order; changing a name, type or position here must be
			// mirrored in read and write.
			StructMember _members[] = new StructMember[3];
			_members[0] = new StructMember();
			_members[0].name = "m_State";
			_members[0].type = AStringHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_RDBMSMessage";
			_members[1].type = UTF8StringHelper.type();
			_members[2] = new StructMember();
			_members[2].name = "m_RDBMSError";
			_members[2].type = SInt32Helper.type();
			typeCode_ = orb.create_struct_tc(id(), "DBDError", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DBDError:1.0";
	}

	public static DBDError read(InputStream in) {
		DBDError _result = new DBDError();
		_result.m_State = AStringHelper.read(in);
		_result.m_RDBMSMessage = UTF8StringHelper.read(in);
		// The stream carries no field tags, so read must follow exactly the order write uses or
		// later fields decode from the wrong bytes.
		_result.m_RDBMSError = SInt32Helper.read(in);
		return _result;
	}

	public static void write(OutputStream out, DBDError val) {
		AStringHelper.write(out, val.m_State);
		UTF8StringHelper.write(out, val.m_RDBMSMessage);
		SInt32Helper.write(out, val.m_RDBMSError);
	}
}
