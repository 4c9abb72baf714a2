/*
 * Converts LocaleDescriptor structs to and from CORBA streams and Anys as six consecutive
 * AStrings, with no count or tag between them. Only the position of each string tells which member
 * it is. type() declares the same six members in the same order. read, write and type() must stay
 * in step, because moving a member in one without the others would shift every later field.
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
 * Helper for LocaleDescriptor: struct LocaleDescriptor; members go in declaration order.
 */
public final class LocaleDescriptorHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, LocaleDescriptor that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static LocaleDescriptor extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Six entries, one per member field. The array size must match the number of
			// assignments below.
			StructMember[] members = new StructMember[6];
			members[0] = new StructMember();
			members[0].name = "m_Language";
			members[0].type = AStringHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Country";
			members[1].type = AStringHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_Variant";
			members[2].type = AStringHelper.type();
			members[3] = new StructMember();
			members[3].name = "m_DateFormat";
			members[3].type = AStringHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_TimeFormat";
			members[4].type = AStringHelper.type();
			members[5] = new StructMember();
			members[5].name = "m_TimeStampFormat";
			members[5].type = AStringHelper.type();
			// The struct TypeCode gets this class's id and the name LocaleDescriptor, which
			// extract compares against.
			typeCode_ = orb.create_struct_tc(id(), "LocaleDescriptor", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/LocaleDescriptor:1.0";
	}

	public static LocaleDescriptor read(InputStream input) {
		// Fields are filled in the order write uses: language, country, variant, then the date,
		// time and timestamp formats.
		LocaleDescriptor value = new LocaleDescriptor();
		value.m_Language = AStringHelper.read(input);
		value.m_Country = AStringHelper.read(input);
		value.m_Variant = AStringHelper.read(input);
		value.m_DateFormat = AStringHelper.read(input);
		value.m_TimeFormat = AStringHelper.read(input);
		value.m_TimeStampFormat = AStringHelper.read(input);
		return value;
	}

	public static void write(OutputStream output, LocaleDescriptor value) {
		// CorbaClientExample's properties() sends six empty strings, which go out as six empty
		// AStrings in this order.
		AStringHelper.write(output, value.m_Language);
		AStringHelper.write(output, value.m_Country);
		AStringHelper.write(output, value.m_Variant);
		AStringHelper.write(output, value.m_DateFormat);
		AStringHelper.write(output, value.m_TimeFormat);
		AStringHelper.write(output, value.m_TimeStampFormat);
	}
}
