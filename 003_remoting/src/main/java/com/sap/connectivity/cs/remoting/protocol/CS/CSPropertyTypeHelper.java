/*
 * Marshals the six-value CSPropertyType enumeration for CORBA. write and read carry it as one
 * unsigned long, and insert and extract move it in and out of an Any through those two methods.
 * type() builds the enum TypeCode on its first call, caches it in typeCode_ and returns that same
 * object from every later call, including the ones CSPropertyValueHelper makes while building its
 * union labels.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class CSPropertyTypeHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any any, CSPropertyType val) {
		OutputStream out = any.create_output_stream();
		CSPropertyTypeHelper.write(out, val);
		any.read_value(out.create_input_stream(), CSPropertyTypeHelper.type());
	}
	
	public static CSPropertyType extract(Any any) {
		if (any.type().equivalent(CSPropertyTypeHelper.type())) {
			return CSPropertyTypeHelper.read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type() {
		// Name order is wire order: position n is the name for ordinal n, so Type_SInt32 is
		// ordinal 4.
		if (CSPropertyTypeHelper.typeCode_ == null) {
			ORB orb = ORB.init();
			String[] members = new String[6];
			members[0] = "Type_Bool";
			members[1] = "Type_String";
			members[2] = "Type_UInt16";
			members[3] = "Type_UInt32";
			members[4] = "Type_SInt32";
			members[5] = "Type_UInt64";
			CSPropertyTypeHelper.typeCode_ = orb.create_enum_tc(
					CSPropertyTypeHelper.id(), "CSPropertyType", members);
		}
		return CSPropertyTypeHelper.typeCode_;
	}
	
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CSPropertyType:1.0";
	}
	
	public static CSPropertyType read(InputStream in) {
		// read_ulong yields a Java int, which from_int maps back to the matching shared constant.
		CSPropertyType    result    = CSPropertyType.from_int(in.read_ulong());
		return result;
	}
	
	public static void write(OutputStream out, CSPropertyType val) {
		out.write_ulong(val.value());
	}
}
