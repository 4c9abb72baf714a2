/*
 * Encodes a SubstituteValue as its current value followed by its new value, both through
 * UTF8StringHelper, and builds the two-member struct TypeCode that insert and extract use with Any
 * values. read, write and the members array must keep the same order, since the wire holds no
 * field names.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SubstituteValueHelper {
	private static TypeCode typeCode_;

	/**
	 * Encodes into the Any's own output stream and has the Any read it back typed as type().
	 */
	public static void insert(Any any, SubstituteValue val) {
		OutputStream out = any.create_output_stream();

		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static SubstituteValue extract(Any any) {
		// An Any with any other TypeCode raises BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		// Built on first use and reused from typeCode_ afterwards.
		if (typeCode_ == null) {
			ORB orb = ORB.init();

			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_CurrentValue";
			members[0].type = UTF8StringHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_NewValue";
			members[1].type = UTF8StringHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "SubstituteValue", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SubstituteValue:1.0";
	}

	/**
	 * Both fields have the same type, so swapping these two reads would not fail but would
	 * silently swap the values.
	 */
	public static SubstituteValue read(InputStream in) {
		SubstituteValue _ob_v = new SubstituteValue();
		_ob_v.m_CurrentValue = UTF8StringHelper.read(in);
		_ob_v.m_NewValue = UTF8StringHelper.read(in);
		return _ob_v;
	}

	/**
	 * val must not be null.
	 */
	public static void write(OutputStream out, SubstituteValue val) {
		UTF8StringHelper.write(out, val.m_CurrentValue);
		UTF8StringHelper.write(out, val.m_NewValue);
	}

}
