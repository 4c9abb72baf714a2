package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : CSProperty
 * 
 */ 
public final class CSPropertyHelper
{
    /**
     * Cached struct TypeCode, built lazily and not synchronized.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert CSProperty into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, CSProperty that)
    {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Round trip tags the Any with the CSProperty struct TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract CSProperty from an any
     * @param a the Any
     * @return the extracted CSProperty
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static CSProperty extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // Only an Any equivalent to CSProperty is accepted.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the CSProperty TypeCode
     * @return the TypeCode of CSProperty
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Four members, in wire order: name, value, type, access; read() and write() must
            // follow the same order.
            com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[] _members = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[4];
            _members[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
            _members[0].name = "m_Name";
            _members[0].type = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.type();
            _members[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
            _members[1].name = "m_Value";
            _members[1].type = com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyValueHelper.type();
            _members[2] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
            _members[2].name = "m_Type";
            _members[2].type = com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyTypeHelper.type();
            _members[3] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
            _members[3].name = "m_Access";
            // Access is a UInt8 alias, carried in a Java byte.
            _members[3].type = com.sap.connectivity.cs.remoting.protocol.CS.UInt8Helper.type();
            typeCode_ = orb.create_struct_tc(id(), "CSProperty", _members);
        }
        return typeCode_;
    }

    /**
     * Returns the CSProperty repository ID
     * @return the CSProperty repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CSProperty:1.0";
    }

    /**
     * Read CSProperty from a marshalled stream
     * @param in the stream
     * @return the read CSProperty
     */
    public static CSProperty read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Fields are read in TypeCode order; reading out of order would misparse the stream.
        CSProperty result = new CSProperty();
        result.m_Name = AStringHelper.read(in);
        // The value is read before its type tag, matching the declared member order.
        result.m_Value = CSPropertyValueHelper.read(in);
        result.m_Type = CSPropertyTypeHelper.read(in);
        result.m_Access = UInt8Helper.read(in);
        return result;
    }

    /**
     * Write CSProperty into a marshalled stream
     * @param out the stream
     * @param that the CSProperty to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, CSProperty that)
    {
        // A null CSProperty throws NullPointerException; field order must mirror read().
        AStringHelper.write(out, that.m_Name);
        CSPropertyValueHelper.write(out, that.m_Value);
        CSPropertyTypeHelper.write(out, that.m_Type);
        UInt8Helper.write(out, that.m_Access);
    }

}
