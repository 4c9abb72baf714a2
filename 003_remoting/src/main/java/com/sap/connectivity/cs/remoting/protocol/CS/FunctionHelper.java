/*
 * Marshals the ten-member Function struct for CORBA. write and read stream the members in
 * declaration order, type builds and caches the struct TypeCode, and insert and extract pass a
 * value through an Any with those same methods. The m_Parameters member nests a whole counted
 * sequence of FunctionParameter structs, written by FunctionParameterSetHelper between the four
 * UTF-8 members and the three flags. Changing the member order in any one of write, read or type
 * without the other two would desynchronize the stream.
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
 * struct Function
  {
  AString m_Tag;
  UTF8String  m_Name;
  UTF8String  m_FuncName;
  UTF8String  m_Sql;
  UTF8String  m_Help;
  FunctionParameterSet  m_Parameters;

  boolean m_InMacro;
  boolean m_Group;
  boolean m_Distinct;
  OperationType m_ReturnType;
  };
 */
public final class FunctionHelper
{
    /**
     * Null until the first type call, then holds the built struct code.
     */
    private static TypeCode typeCode_;

    /**
     * Writes val into a stream from the Any, then loads that stream back into the Any tagged with
     * this struct's TypeCode.
     */
    public static void insert(Any any, Function val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads only when the Any's TypeCode is equivalent to Function's; anything else raises
     * BAD_OPERATION.
     */
    public static Function extract(Any any)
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
                // The no-argument ORB.init returns the singleton ORB, used here only to create
                // TypeCodes.
                ORB orb = ORB.init();
                StructMember[] members = new StructMember[10];
                members[0] = new StructMember();
                members[0].name = "m_Tag";
                members[0].type = AStringHelper.type();
                members[1] = new StructMember();
                members[1].name = "m_Name";
                members[1].type = UTF8StringHelper.type();
                members[2] = new StructMember();
                members[2].name = "m_FuncName";
                members[2].type = UTF8StringHelper.type();
                members[3] = new StructMember();
                members[3].name = "m_Sql";
                members[3].type = UTF8StringHelper.type();
                members[4] = new StructMember();
                members[4].name = "m_Help";
                members[4].type = UTF8StringHelper.type();
                members[5] = new StructMember();
                members[5].name = "m_Parameters";
                // This member's code is itself an alias over an unbounded sequence of
                // FunctionParameter structs, built by that helper on demand.
                members[5].type = FunctionParameterSetHelper.type();
                members[6] = new StructMember();
                members[6].name = "m_InMacro";
                members[6].type = BoolHelper.type();
                members[7] = new StructMember();
                members[7].name = "m_Group";
                members[7].type = BoolHelper.type();
                members[8] = new StructMember();
                members[8].name = "m_Distinct";
                members[8].type = BoolHelper.type();
                members[9] = new StructMember();
                members[9].name = "m_ReturnType";
                members[9].type = OperationTypeHelper.type();
                // Combines the repository id, the name Function and the ten members into the
                // cached struct code.
                typeCode_ = orb.create_struct_tc(id(), "Function", members);
            }
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Function:1.0";
    }

    /**
     * Consumes the members in the same order write produces them. For a function with two
     * parameters, the stream holds the tag, four UTF-8 values, a count of 2 followed by two name
     * and type pairs, three booleans, and finally the return type.
     */
    public static Function read(InputStream in)
    {
        Function result = new Function();
        result.m_Tag = AStringHelper.read(in);
        result.m_Name = UTF8StringHelper.read(in);
        result.m_FuncName = UTF8StringHelper.read(in);
        result.m_Sql = UTF8StringHelper.read(in);
        result.m_Help = UTF8StringHelper.read(in);
        // Everything for this member, count and elements, is consumed here before the booleans are
        // read.
        result.m_Parameters = FunctionParameterSetHelper.read(in);
        result.m_InMacro = BoolHelper.read(in);
        result.m_Group = BoolHelper.read(in);
        result.m_Distinct = BoolHelper.read(in);
        result.m_ReturnType = OperationTypeHelper.read(in);
        return result;
    }

    /**
     * val must be non-null, and so must m_Parameters, whose length is taken by
     * FunctionParameterSetHelper.write.
     */
    public static void write(OutputStream out, Function val)
    {
        AStringHelper.write(out, val.m_Tag);
        UTF8StringHelper.write(out, val.m_Name);
        UTF8StringHelper.write(out, val.m_FuncName);
        UTF8StringHelper.write(out, val.m_Sql);
        UTF8StringHelper.write(out, val.m_Help);
        FunctionParameterSetHelper.write(out, val.m_Parameters);
        BoolHelper.write(out, val.m_InMacro);
        BoolHelper.write(out, val.m_Group);
        BoolHelper.write(out, val.m_Distinct);
        OperationTypeHelper.write(out, val.m_ReturnType);
    }
}
