package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : ArgumentSet
 * 
 */ 
public final class ArgumentSetHelper
{
    /**
     * Cached TypeCode, built lazily on the first call to type(); the null check is unsynchronized,
     * so two threads may each build one, and both describe the same alias.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert ArgumentSet into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, Argument[] that)
    {
        // The value is marshalled into a fresh stream and read back so the Any holds it tagged
        // with the ArgumentSet alias TypeCode rather than a bare sequence.
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract ArgumentSet from an any
     * @param a the Any
     * @return the extracted ArgumentSet
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static Argument[] extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // Any whose TypeCode is not equivalent to the ArgumentSet alias is rejected before any
        // bytes are read.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the ArgumentSet TypeCode
     * @return the TypeCode of ArgumentSet
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Bound 0 makes this an unbounded sequence of Argument, wrapped in an alias carrying
            // the ArgumentSet repository ID.
            typeCode_ = orb.create_alias_tc(id(), "ArgumentSet", orb.create_sequence_tc(0, ArgumentHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Returns the ArgumentSet repository ID
     * @return the ArgumentSet repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ArgumentSet:1.0";
    }

    /**
     * Read ArgumentSet from a marshalled stream
     * @param in the stream
     * @return the read ArgumentSet
     */
    public static Argument[] read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        Argument[] result;
        // The ulong count is cast to int, so a count above Integer.MAX_VALUE turns negative and
        // the array allocation throws NegativeArraySizeException; a count of 0 yields an empty
        // array.
        int size1 = (int) in.read_ulong();
        result = new Argument[size1];
        for (int i2 = 0; i2 < result.length; ++i2)
        {
            // Elements are read in wire order; the stream must hold exactly size1 marshalled
            // Arguments.
            result[i2] = ArgumentHelper.read(in);
        }
        return result;
    }

    /**
     * Write ArgumentSet into a marshalled stream
     * @param out the stream
     * @param that the ArgumentSet to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, Argument[] that)
    {
        // The length prefix goes first so read() can size its array; a null array throws
        // NullPointerException here before anything is written.
        out.write_ulong(that.length);
        for (int i1 = 0; i1 < that.length; ++i1)
        {
            // Each element is written by ArgumentHelper in index order, matching the order read()
            // expects.
            ArgumentHelper.write(out, that[i1]);
        }
    }

}
