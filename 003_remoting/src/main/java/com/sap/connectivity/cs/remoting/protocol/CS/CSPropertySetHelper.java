package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : CSPropertySet
 * 
 */ 
public final class CSPropertySetHelper
{
    /**
     * Cached alias TypeCode, built lazily and not synchronized.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert CSPropertySet into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, CSProperty[] that)
    {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Round trip gives the Any the CSPropertySet alias TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract CSPropertySet from an any
     * @param a the Any
     * @return the extracted CSPropertySet
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static CSProperty[] extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // Rejects an Any that does not hold a CSPropertySet.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the CSPropertySet TypeCode
     * @return the TypeCode of CSPropertySet
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Unbounded (bound 0) sequence of CSProperty under the CSPropertySet alias.
            typeCode_ = orb.create_alias_tc(id(), "CSPropertySet", orb.create_sequence_tc(0, CSPropertyHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Returns the CSPropertySet repository ID
     * @return the CSPropertySet repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CSPropertySet:1.0";
    }

    /**
     * Read CSPropertySet from a marshalled stream
     * @param in the stream
     * @return the read CSPropertySet
     */
    public static CSProperty[] read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        CSProperty[] result;
        // A ulong count above Integer.MAX_VALUE casts to a negative int and allocation throws; 0
        // gives an empty array.
        int size1 = (int) in.read_ulong();
        result = new CSProperty[size1];
        for (int i2 = 0; i2 < result.length; ++i2)
        {
            // Elements are read in wire order, one CSProperty each.
            result[i2] = CSPropertyHelper.read(in);
        }
        return result;
    }

    /**
     * Write CSPropertySet into a marshalled stream
     * @param out the stream
     * @param that the CSPropertySet to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, CSProperty[] that)
    {
        // Length prefix first; a null array throws NullPointerException before any output.
        out.write_ulong(that.length);
        for (int i1 = 0; i1 < that.length; ++i1)
        {
            CSPropertyHelper.write(out, that[i1]);
        }
    }

}
