/*
 * Marshals FieldType as a CORBA enum. write sends only the ordinal as an unsigned long, and read
 * maps it back to the shared instance through FieldType.from_int. type lazily builds an enum
 * TypeCode whose member names are listed by ordinal. insert and extract route through write, read
 * and that TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * IDL Definitions:
 *
 	// Field Type.
	enum FieldType { F_NullData,

	F_Char,   F_String,
	F_UTF8Char, F_UTF8String,
	F_Binary,

	F_UInt8,  F_SInt8,
	F_UInt16, F_SInt16,
	F_UInt32, F_SInt32,
	F_UInt64, F_SInt64,

	F_Float32, F_Float64,

	F_Time,
	F_Date,
	F_TimeStamp };
 */
public final class FieldTypeHelper
{
    /**
     * Null until type first builds the enum TypeCode, then reused.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, FieldType val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * An Any of any other type raises BAD_OPERATION rather than being read as an ordinal.
     */
    public static FieldType extract(Any any)
    {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null) {
            {
                ORB orb = ORB.init();
                // Index i must hold the name of the FieldType whose ordinal is i, because an enum
                // TypeCode identifies its members by position.
                String[] members = new String[19];
                members[0] = "F_NullData";
                members[1] = "F_Char";
                members[2] = "F_String";
                members[3] = "F_UTF8Char";
                members[4] = "F_UTF8String";
                members[5] = "F_Binary";
                members[6] = "F_UInt8";
                members[7] = "F_SInt8";
                members[8] = "F_UInt16";
                members[9] = "F_SInt16";
                members[10] = "F_UInt32";
                members[11] = "F_SInt32";
                members[12] = "F_UInt64";
                members[13] = "F_SInt64";
                members[14] = "F_Float32";
                members[15] = "F_Float64";
                members[16] = "F_Time";
                members[17] = "F_Date";
                members[18] = "F_TimeStamp";
                typeCode_ = orb.create_enum_tc(id(), "FieldType", members);
            }
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/FieldType:1.0";
    }

    public static FieldType read(InputStream in)
    {
        // The unsigned long arrives as a Java int. For example, 17 yields F_Date, while 19 or
        // more, or a value above 2^31-1 that reads as negative, makes from_int index outside its
        // table.
        FieldType result = FieldType.from_int(in.read_ulong());
        return result;
    }

    public static void write(OutputStream out, FieldType val)
    {
        // Only the ordinal goes on the wire, so val must not be null.
        out.write_ulong(val.value());
    }
}
