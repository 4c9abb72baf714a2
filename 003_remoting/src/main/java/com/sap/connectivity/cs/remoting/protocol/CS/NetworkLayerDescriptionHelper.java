/*
 * Marshals a NetworkLayerDescription as its three fields in a fixed order: m_Name and m_Comment
 * through UTF8StringHelper, m_InternalName through AStringHelper. read and write must keep that
 * same order, and type() lists the struct members in it too, so an Any built by insert describes
 * the bytes it holds. The TypeCode is built on the first type() call and cached in typeCode_.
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
 * Helper for NetworkLayerDescription: struct NetworkLayerDescription; members go in declaration order.
 */
public final class NetworkLayerDescriptionHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, NetworkLayerDescription that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static NetworkLayerDescription extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Member order here must match write and read; a swap gives a TypeCode that no longer
			// describes the encoded bytes.
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_Name";
			members[0].type = UTF8StringHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_InternalName";
			members[1].type = AStringHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_Comment";
			members[2].type = UTF8StringHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "NetworkLayerDescription", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/NetworkLayerDescription:1.0";
	}

	public static NetworkLayerDescription read(InputStream input) {
		// Fields are read in write's order; reading m_InternalName first would decode name bytes
		// as an AString.
		NetworkLayerDescription value = new NetworkLayerDescription();
		value.m_Name = UTF8StringHelper.read(input);
		value.m_InternalName = AStringHelper.read(input);
		value.m_Comment = UTF8StringHelper.read(input);
		return value;
	}

	public static void write(OutputStream output, NetworkLayerDescription value) {
		// A null value throws NullPointerException on value.m_Name before anything is written.
		UTF8StringHelper.write(output, value.m_Name);
		AStringHelper.write(output, value.m_InternalName);
		UTF8StringHelper.write(output, value.m_Comment);
	}
}
