package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : ArgumentTag
 * 
 */ 
public final class ArgumentTagHelper
{
    /**
     * Cached enum TypeCode; built once on first use, with an unsynchronized null check.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert ArgumentTag into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, ArgumentTag that)
    {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Round-trips through a stream so the Any carries the ArgumentTag enum TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract ArgumentTag from an any
     * @param a the Any
     * @return the extracted ArgumentTag
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static ArgumentTag extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // Rejects an Any not holding an ArgumentTag before reading.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the ArgumentTag TypeCode
     * @return the TypeCode of ArgumentTag
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Member names must stay in the same order as the int codes in ArgumentTag, because
            // enum members are identified by position.
            String[] _members = new String[6];
            _members[0] = "A_String";
        _members[1] = "A_QuotedString";
        _members[2] = "A_UTF8String";
        _members[3] = "A_QuotedUTF8String";
        _members[4] = "A_SInt32";
        _members[5] = "A_UInt32";
            typeCode_ = orb.create_enum_tc(id(), "ArgumentTag", _members);
        }
        return typeCode_;
    }

    /**
     * Returns the ArgumentTag repository ID
     * @return the ArgumentTag repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ArgumentTag:1.0";
    }

    /**
     * Read ArgumentTag from a marshalled stream
     * @param in the stream
     * @return the read ArgumentTag
     */
    public static ArgumentTag read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        ArgumentTag result;
        // The ulong is passed straight to from_int, so a wire value of 6 or more throws
        // ArrayIndexOutOfBoundsException.
        result = ArgumentTag.from_int(in.read_ulong());
        return result;
    }

    /**
     * Write ArgumentTag into a marshalled stream
     * @param out the stream
     * @param that the ArgumentTag to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, ArgumentTag that)
    {
        // Only the ordinal travels on the wire, as a ulong; a null tag throws
        // NullPointerException.
        out.write_ulong(that.value());
    }

}
