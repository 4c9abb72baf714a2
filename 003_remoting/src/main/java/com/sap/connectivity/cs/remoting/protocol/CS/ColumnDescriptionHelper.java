/*
 * Marshals ColumnDescription as a CORBA struct. write sends m_Info, m_Size and m_CDataType back to
 * back through their own helpers, and read builds a new object from them in the same order. type()
 * builds and caches a struct TypeCode listing the same three members, and insert and extract pass
 * values through an Any tagged with it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ColumnDescriptionHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any any, ColumnDescription val) {
		OutputStream out = any.create_output_stream();
		ColumnDescriptionHelper.write(out, val);
		any.read_value(out.create_input_stream(), ColumnDescriptionHelper
				.type());
	}
	
	public static ColumnDescription extract(Any any) {
		if (any.type().equivalent(ColumnDescriptionHelper.type())) {
			return ColumnDescriptionHelper.read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type() {
		if (ColumnDescriptionHelper.typeCode_ == null) {
			ORB orb = ORB.init();
			// Member order here must match the field order that read and write use, because struct
			// fields carry no names or tags on the wire.
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_Info";
			members[0].type = FieldInfoHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Size";
			members[1].type = UInt64Helper.type();
			members[2] = new StructMember();
			members[2].name = "m_CDataType";
			members[2].type = CTypeHelper.type();
			ColumnDescriptionHelper.typeCode_ = orb.create_struct_tc(
					ColumnDescriptionHelper.id(), "ColumnDescription",
					members);
		}
		return ColumnDescriptionHelper.typeCode_;
	}
	
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ColumnDescription:1.0";
	}
	
	public static ColumnDescription read(InputStream in) {
		ColumnDescription result = new ColumnDescription();
		// Fields are read in exactly the order write emits them. Reordering either side would
		// misalign every later field.
		result.m_Info = FieldInfoHelper.read(in);
		result.m_Size = UInt64Helper.read(in);
		result.m_CDataType = CTypeHelper.read(in);
		return result;
	}
	
	public static void write(OutputStream out, ColumnDescription val) {
		FieldInfoHelper.write(out, val.m_Info);
		UInt64Helper.write(out, val.m_Size);
		CTypeHelper.write(out, val.m_CDataType);
	}
}
