package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : Bool
 * 
 */ 
public final class BoolHelper
{
    /**
     * Cached alias TypeCode, built lazily and not synchronized.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert Bool into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, boolean that)
    {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Re-reads the written boolean so the Any is tagged with the Bool alias, not plain
        // boolean.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract Bool from an any
     * @param a the Any
     * @return the extracted Bool
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static boolean extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // An Any holding a plain boolean or another alias is refused with BAD_OPERATION.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the Bool TypeCode
     * @return the TypeCode of Bool
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Bool is an alias of the primitive boolean TypeCode under its own repository ID.
            typeCode_ = orb.create_alias_tc(id(), "Bool", orb.get_primitive_tc(com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind.tk_boolean));
        }
        return typeCode_;
    }

    /**
     * Returns the Bool repository ID
     * @return the Bool repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Bool:1.0";
    }

    /**
     * Read Bool from a marshalled stream
     * @param in the stream
     * @return the read Bool
     */
    public static boolean read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        boolean result;
        // Bool is marshalled as a plain CORBA boolean.
        result = in.read_boolean();
        return result;
    }

    /**
     * Write Bool into a marshalled stream
     * @param out the stream
     * @param that the Bool to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, boolean that)
    {
        out.write_boolean(that);
    }

}
