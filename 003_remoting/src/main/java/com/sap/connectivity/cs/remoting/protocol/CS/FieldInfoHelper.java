/*
 * Marshals the eleven-member FieldInfo struct for CORBA. write and read stream its members in one
 * fixed order, type builds and caches the matching struct TypeCode, and insert and extract move a
 * value into and out of an Any through those same three methods. The member order in write, read
 * and type must stay identical, because the stream carries no member names and a reader consumes
 * values strictly in sequence. Each member is handed to the helper of its IDL type, so this class
 * adds no encoding of its own.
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
 * IDL Definitions:
 *
 // Field information object
 struct FieldInfo
 {
 UTF8String     m_Name;
 SQLType        m_DataType;
 uint64         m_DBSize;       // Length in database.
 uint64         m_DisplaySize;  // Display size in the client application.
 uint16         m_DecimalDigits;
 boolean        m_Nullable;
 boolean        m_Unsigned;
 uint16         m_SortLevel;
 boolean        m_SortAscending;
 uint16         m_InputColumn;
 UTF8String     m_TypeName;
 };
 */
public final class FieldInfoHelper
{
    /**
     * Null until the first call to type, which builds the struct TypeCode and keeps it here for
     * every later call.
     */
    private static TypeCode typeCode_;

    /**
     * Encodes val into a stream created by the Any, then has the Any read that stream back
     * together with this struct's TypeCode, so the Any ends up holding both the encoded value and
     * its type.
     */
    public static void insert(Any any, FieldInfo val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Decodes only when the Any's TypeCode is equivalent to this struct's; an Any holding any
     * other type raises BAD_OPERATION instead of being read as a FieldInfo.
     */
    public static FieldInfo extract(Any any)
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
                // ORB.init with no arguments returns the singleton ORB, which serves here only as
                // a TypeCode factory.
                ORB orb = ORB.init();
                // Slots 0 to 10 follow the IDL declaration order, the same order read and write
                // use; each nested helper's type call supplies the member's own TypeCode.
                StructMember[] members = new StructMember[11];
                members[0] = new StructMember();
                members[0].name = "m_Name";
                members[0].type = UTF8StringHelper.type();
                members[1] = new StructMember();
                members[1].name = "m_DataType";
                members[1].type = SQLTypeHelper.type();
                members[2] = new StructMember();
                members[2].name = "m_DBSize";
                members[2].type = UInt64Helper.type();
                members[3] = new StructMember();
                members[3].name = "m_DisplaySize";
                members[3].type = UInt64Helper.type();
                members[4] = new StructMember();
                members[4].name = "m_DecimalDigits";
                members[4].type = UInt16Helper.type();
                members[5] = new StructMember();
                members[5].name = "m_Nullable";
                members[5].type = BoolHelper.type();
                members[6] = new StructMember();
                members[6].name = "m_Unsigned";
                members[6].type = BoolHelper.type();
                members[7] = new StructMember();
                members[7].name = "m_SortLevel";
                members[7].type = UInt16Helper.type();
                members[8] = new StructMember();
                members[8].name = "m_SortAscending";
                members[8].type = BoolHelper.type();
                members[9] = new StructMember();
                members[9].name = "m_InputColumn";
                members[9].type = UInt16Helper.type();
                members[10] = new StructMember();
                members[10].name = "m_TypeName";
                members[10].type = UTF8StringHelper.type();
                // The repository id from id() and the name FieldInfo label the struct code; the
                // member array fixes its layout.
                typeCode_ = orb.create_struct_tc(id(), "FieldInfo", members);
            }
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/FieldInfo:1.0";
    }

    /**
     * Reads the members in declaration order. For example, m_DBSize and m_DisplaySize are both
     * read by UInt64Helper, so swapping them here but not in write would exchange database length
     * and display size without any error.
     */
    public static FieldInfo read(InputStream in)
    {
        FieldInfo result = new FieldInfo();
        result.m_Name = UTF8StringHelper.read(in);
        result.m_DataType = SQLTypeHelper.read(in);
        result.m_DBSize = UInt64Helper.read(in);
        result.m_DisplaySize = UInt64Helper.read(in);
        result.m_DecimalDigits = UInt16Helper.read(in);
        result.m_Nullable = BoolHelper.read(in);
        result.m_Unsigned = BoolHelper.read(in);
        result.m_SortLevel = UInt16Helper.read(in);
        result.m_SortAscending = BoolHelper.read(in);
        result.m_InputColumn = UInt16Helper.read(in);
        result.m_TypeName = UTF8StringHelper.read(in);
        return result;
    }

    /**
     * Mirror of read, member for member; val must be non-null because every member is taken from
     * it before anything else happens.
     */
    public static void write(OutputStream out, FieldInfo val)
    {
        UTF8StringHelper.write(out, val.m_Name);
        SQLTypeHelper.write(out, val.m_DataType);
        UInt64Helper.write(out, val.m_DBSize);
        UInt64Helper.write(out, val.m_DisplaySize);
        UInt16Helper.write(out, val.m_DecimalDigits);
        BoolHelper.write(out, val.m_Nullable);
        BoolHelper.write(out, val.m_Unsigned);
        UInt16Helper.write(out, val.m_SortLevel);
        BoolHelper.write(out, val.m_SortAscending);
        UInt16Helper.write(out, val.m_InputColumn);
        UTF8StringHelper.write(out, val.m_TypeName);
    }
}
