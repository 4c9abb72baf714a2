/*
 * Marshals DBObject structs field by field: qualifier through QualifierTypeHelper, owner through
 * OwnerTypeHelper and the remaining three byte arrays through UTF8StringHelper, with read
 * consuming them in the same order into a new instance. insert and extract carry that encoding
 * inside an Any, and type() builds a struct TypeCode describing the same five-member layout.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class DBObjectHelper {
	/**
	 * Cached struct TypeCode, created on the first type() call.
	 */
	private static TypeCode typeCode_ = null;

	public DBObjectHelper() {
	}

	public static void insert(Any a, DBObject val) {
		OutputStream out = a.create_output_stream();
		write(out, val);
		a.read_value(out.create_input_stream(), type());
	}

	public static DBObject extract(Any a) {
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember _members[] = new StructMember[5];
			_members[0] = new StructMember();
			_members[0].name = "m_Qualifier";
			// The first two members use their own helper types while the last three share
			// UTF8StringHelper; each entry must agree with the helper that read and write use for
			// that field.
			_members[0].type = QualifierTypeHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_Owner";
			_members[1].type = OwnerTypeHelper.type();
			_members[2] = new StructMember();
			_members[2].name = "m_Name";
			_members[2].type = UTF8StringHelper.type();
			_members[3] = new StructMember();
			_members[3].name = "m_Type";
			_members[3].type = UTF8StringHelper.type();
			_members[4] = new StructMember();
			_members[4].name = "m_Description";
			_members[4].type = UTF8StringHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "DBObject", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DBObject:1.0";
	}

	public static DBObject read(InputStream in) {
		DBObject _result = new DBObject();
		// Fields are decoded strictly in declaration order, matching write, because the stream
		// holds no field markers.
		_result.m_Qualifier = QualifierTypeHelper.read(in);
		_result.m_Owner = OwnerTypeHelper.read(in);
		_result.m_Name = UTF8StringHelper.read(in);
		_result.m_Type = UTF8StringHelper.read(in);
		_result.m_Description = UTF8StringHelper.read(in);
		return _result;
	}

	public static void write(OutputStream out, DBObject val) {
		// A null val throws NullPointerException on the first field access, before anything is
		// written.
		QualifierTypeHelper.write(out, val.m_Qualifier);
		OwnerTypeHelper.write(out, val.m_Owner);
		UTF8StringHelper.write(out, val.m_Name);
		UTF8StringHelper.write(out, val.m_Type);
		UTF8StringHelper.write(out, val.m_Description);
	}
}
