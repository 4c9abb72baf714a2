package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : CSError
 * 
 */ 
public final class CSErrorHelper
{
    /**
     * Cached struct TypeCode, built lazily and not synchronized.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert CSError into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, CSError that)
    {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Re-reading under type() gives the Any the CSError struct TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract CSError from an any
     * @param a the Any
     * @return the extracted CSError
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static CSError extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // Rejects an Any not equivalent to the CSError struct before reading fields.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the CSError TypeCode
     * @return the TypeCode of CSError
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Member order defines the wire layout and must match the order in read() and write().
            com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[] _members = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[2];
            _members[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
            _members[0].name = "m_IDModule";
            _members[0].type = com.sap.connectivity.cs.remoting.protocol.CS.UInt16Helper.type();
            _members[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
            _members[1].name = "m_Argument";
            _members[1].type = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "CSError", _members);
        }
        return typeCode_;
    }

    /**
     * Returns the CSError repository ID
     * @return the CSError repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CSError:1.0";
    }

    /**
     * Read CSError from a marshalled stream
     * @param in the stream
     * @return the read CSError
     */
    public static CSError read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        CSError result = new CSError();
        // Fields are read in TypeCode order: module ID first, then argument.
        result.m_IDModule = UInt16Helper.read(in);
        result.m_Argument = UTF8StringHelper.read(in);
        return result;
    }

    /**
     * Write CSError into a marshalled stream
     * @param out the stream
     * @param that the CSError to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, CSError that)
    {
        // A null CSError throws NullPointerException; fields are written in the same order read()
        // expects.
        UInt16Helper.write(out, that.m_IDModule);
        UTF8StringHelper.write(out, that.m_Argument);
    }

}//CSErrorHelper
