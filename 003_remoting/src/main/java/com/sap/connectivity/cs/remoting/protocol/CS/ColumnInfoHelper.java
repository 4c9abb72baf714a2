/*
 * Encodes and decodes ColumnInfo as a CORBA struct by writing its five fields in a fixed order,
 * each through the helper of its member type. The struct type code is assembled once from the
 * member type codes and cached. insert and extract use it to store a ColumnInfo in an Any, and
 * extract throws BAD_OPERATION for an Any holding any other type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ColumnInfoHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, ColumnInfo value) {
        OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static ColumnInfo extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The member order and types must match the field order used by read and write below.
            // m_Description and m_TableName share the UTF8String type, while the qualifier and
            // owner use their own types.
            StructMember[] members = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "m_Info";
            members[0].type = FieldInfoHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_Description";
            members[1].type = UTF8StringHelper.type();
            members[2] = new StructMember();
            members[2].name = "m_TableQualifier";
            members[2].type = QualifierTypeHelper.type();
            members[3] = new StructMember();
            members[3].name = "m_TableOwner";
            members[3].type = OwnerTypeHelper.type();
            members[4] = new StructMember();
            members[4].name = "m_TableName";
            members[4].type = UTF8StringHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "ColumnInfo", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ColumnInfo:1.0";
    }

    /**
     * Each call builds a new ColumnInfo, so the result shares no object with earlier reads.
     */
    public static ColumnInfo read(InputStream input) {
        ColumnInfo value = new ColumnInfo();
        value.m_Info = FieldInfoHelper.read(input);
        value.m_Description = UTF8StringHelper.read(input);
        value.m_TableQualifier = QualifierTypeHelper.read(input);
        value.m_TableOwner = OwnerTypeHelper.read(input);
        value.m_TableName = UTF8StringHelper.read(input);
        return value;
    }

    /**
     * Write order must match read order exactly, because the stream carries no field names for the
     * struct, only the encoded members one after another.
     */
    public static void write(OutputStream output, ColumnInfo value) {
        FieldInfoHelper.write(output, value.m_Info);
        UTF8StringHelper.write(output, value.m_Description);
        QualifierTypeHelper.write(output, value.m_TableQualifier);
        OwnerTypeHelper.write(output, value.m_TableOwner);
        UTF8StringHelper.write(output, value.m_TableName);
    }
}
