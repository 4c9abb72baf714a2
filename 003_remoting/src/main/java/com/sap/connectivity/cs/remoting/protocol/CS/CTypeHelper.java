/*
 * Marshals CType for CORBA as one unsigned long holding its code. read and write do the encoding,
 * and insert and extract move values through an Any. type() builds the 21-name enum TypeCode once
 * and caches it for later calls, including those made by ColumnDescriptionHelper for its struct
 * TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class CTypeHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any any, CType val) {
		OutputStream out = any.create_output_stream();
		CTypeHelper.write(out, val);
		any.read_value(out.create_input_stream(), CTypeHelper.type());
	}
	
	public static CType extract(Any any) {
		if (any.type().equivalent(CTypeHelper.type())) {
			return CTypeHelper.read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type() {
		if (CTypeHelper.typeCode_ == null) {
			ORB orb = ORB.init();
			// Names must stay in code order: position n is the name for code n, matching the
			// constants in CType, so C_Float32 sits at 16.
			String[] members = new String[21];
			members[0] = "C_Default";
			members[1] = "C_Char";
			members[2] = "C_String";
			members[3] = "C_UTF8Char";
			members[4] = "C_UTF8String";
			members[5] = "C_UCS2Char";
			members[6] = "C_UCS2String";
			members[7] = "C_Binary";
			members[8] = "C_UInt8";
			members[9] = "C_SInt8";
			members[10] = "C_UInt16";
			members[11] = "C_SInt16";
			members[12] = "C_UInt32";
			members[13] = "C_SInt32";
			members[14] = "C_UInt64";
			members[15] = "C_SInt64";
			members[16] = "C_Float32";
			members[17] = "C_Float64";
			members[18] = "C_CTime";
			members[19] = "C_CDate";
			members[20] = "C_CTimeStamp";
			CTypeHelper.typeCode_ = orb.create_enum_tc(CTypeHelper.id(),
					"CType", members);
		}
		return CTypeHelper.typeCode_;
	}
	
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CType:1.0";
	}
	
	public static CType read(InputStream in) {
		// A code outside 0 to 20 read from the stream makes from_int throw
		// ArrayIndexOutOfBoundsException.
		CType result = CType.from_int(in.read_ulong());
		return result;
	}
	
	public static void write(OutputStream out, CType val) {
		// A null val throws NullPointerException here.
		out.write_ulong(val.value());
	}
}
