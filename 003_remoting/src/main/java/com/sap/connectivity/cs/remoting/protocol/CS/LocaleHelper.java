/*
 * Converts Locale structs as three consecutive AStrings: language, country and variant, with
 * type() declaring the same members in the same order. These match the first three members of
 * LocaleDescriptor, encoded the same way. The two struct TypeCodes still differ in id and member
 * count, so an Any holding one is rejected by the other's extract.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Helper for Locale: struct Locale; members go in declaration order.
 */
public final class LocaleHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, Locale that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static Locale extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Three members. Adding a field to Locale means growing this array and extending read
			// and write at the same position.
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_Language";
			members[0].type = AStringHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Country";
			members[1].type = AStringHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_Variant";
			members[2].type = AStringHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "Locale", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Locale:1.0";
	}

	public static Locale read(InputStream input) {
		Locale value = new Locale();
		value.m_Language = AStringHelper.read(input);
		value.m_Country = AStringHelper.read(input);
		// m_Variant is still read and written, so the wire always carries three strings, even when
		// this one is empty.
		value.m_Variant = AStringHelper.read(input);
		return value;
	}

	public static void write(OutputStream output, Locale value) {
		AStringHelper.write(output, value.m_Language);
		AStringHelper.write(output, value.m_Country);
		AStringHelper.write(output, value.m_Variant);
	}
}
