package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : Binary
 * 
 */ 
public final class BinaryHolder
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
    /**
     * internal byte[] value
     */
    public byte[] value;

    /**
     * default constructor
     */
    public BinaryHolder()
    {
    }

    /**
     * constructor with initialization value
     * @param initial the initial value
     */
    public BinaryHolder(byte[] initial)
    {
        // Stores the array reference without copying.
        value = initial;
    }

    /**
     * read Binary from a marshalled stream
     * @param in the stream
     */
    public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with the bytes BinaryHelper reads from the stream.
        value = BinaryHelper.read(in);
    }

    /**
     * write Binary into a marshalled stream
     * @param out the stream
     */
    public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out)
    {
        // Marshals value through BinaryHelper; the wire form is whatever that helper defines.
        BinaryHelper.write(out,value);
    }

    /**
     * return the Binary TypeCode
     * @return the TypeCode
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
    {
        // Uses BinaryHelper's TypeCode so the holder and Any insertion agree.
        return BinaryHelper.type();
    }

}
