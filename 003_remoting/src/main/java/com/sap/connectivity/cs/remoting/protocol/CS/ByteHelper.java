package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;

/**
 * Helper class for : Byte
 * 
 */ 
public final class ByteHelper
{
    /**
     * Cached alias TypeCode, built lazily and not synchronized.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert Byte into an any
     * @param a the Any
     * @param that the value to insert into the Any
     */
    public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, byte that)
    {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The round trip tags the Any with the Byte alias TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract Byte from an any
     * @param a the Any
     * @return the extracted Byte
     * @exception com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION if the typecodes don't match
     */
    public static byte extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
    {
        // Only an Any carrying the Byte alias is accepted.
        if (!a.type().equivalent(type())) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Returns the Byte TypeCode
     * @return the TypeCode of Byte
     */
    public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
            // Byte aliases octet, which is unsigned on the wire, while the Java byte is signed;
            // 0xFF reads as -1.
            typeCode_ = orb.create_alias_tc(id(), "Byte", orb.get_primitive_tc(com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind.tk_octet));
        }
        return typeCode_;
    }

    /**
     * Returns the Byte repository ID
     * @return the Byte repository ID
     */
    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Byte:1.0";
    }

    /**
     * Read Byte from a marshalled stream
     * @param in the stream
     * @return the read Byte
     */
    public static byte read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        byte result;
        // Returns the raw octet bits in a signed byte; mask with 0xFF for 0..255.
        result = in.read_octet();
        return result;
    }

    /**
     * Write Byte into a marshalled stream
     * @param out the stream
     * @param that the Byte to be written
     */
    public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out, byte that)
    {
        out.write_octet(that);
    }

}
