package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : CSProperty
 * 
 */ 
public final class CSPropertyHolder
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
    /**
     * internal CSProperty value
     */
    public CSProperty value;

    /**
     * default constructor
     */
    public CSPropertyHolder()
    {
    }

    /**
     * constructor with initialization value
     * @param initial the initial value
     */
    public CSPropertyHolder(CSProperty initial)
    {
        // Stores the CSProperty reference without copying.
        value = initial;
    }

    /**
     * read CSProperty from a marshalled stream
     * @param in the stream
     */
    public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Overwrites value with a newly read CSProperty.
        value = CSPropertyHelper.read(in);
    }

    /**
     * write CSProperty into a marshalled stream
     * @param out the stream
     */
    public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out)
    {
        // A null value makes the helper throw NullPointerException.
        CSPropertyHelper.write(out,value);
    }

    /**
     * return the CSProperty TypeCode
     * @return the TypeCode
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
    {
        // Uses the helper's shared struct TypeCode.
        return CSPropertyHelper.type();
    }

}
