/*
 * Marshals the two-member FunctionParameter struct: write sends the UTF-8 name and then the
 * operation type, read consumes them in that order, and type caches the matching struct TypeCode.
 * insert and extract move a value through an Any using those methods. FunctionParameterSetHelper
 * calls read and write once per sequence element.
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
 * typedef sequence<FunctionParameter> FunctionParameterSet;
 */
public final class FunctionParameterHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, FunctionParameter val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        // After write fills the stream, the Any reads it back tagged with this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static FunctionParameter extract(Any any)
    {
        // Any other TypeCode raises BAD_OPERATION.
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
                // Two members, name first and type second, matching the order of read and write.
                StructMember[] members = new StructMember[2];
                members[0] = new StructMember();
                members[0].name = "m_Name";
                members[0].type = UTF8StringHelper.type();
                members[1] = new StructMember();
                members[1].name = "m_Type";
                members[1].type = OperationTypeHelper.type();
                typeCode_ = orb.create_struct_tc(id(), "FunctionParameter", members);
            }
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/FunctionParameter:1.0";
    }

    /**
     * Reads the name before the type; reversing either side alone would misalign every later value
     * in the stream.
     */
    public static FunctionParameter read(InputStream in)
    {
        FunctionParameter result = new FunctionParameter();
        result.m_Name = UTF8StringHelper.read(in);
        result.m_Type = OperationTypeHelper.read(in);
        return result;
    }

    /**
     * val must be non-null; its two members are written in the same order read expects.
     */
    public static void write(OutputStream out, FunctionParameter val)
    {
        UTF8StringHelper.write(out, val.m_Name);
        OperationTypeHelper.write(out, val.m_Type);
    }
}
