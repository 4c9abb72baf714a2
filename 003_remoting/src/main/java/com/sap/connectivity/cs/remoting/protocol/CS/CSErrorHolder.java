package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : CSError
 * 
 */ 
public final class CSErrorHolder
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
    /**
     * internal CSError value
     */
    public CSError value;

    /**
     * default constructor
     */
    public CSErrorHolder()
    {
    }

    /**
     * constructor with initialization value
     * @param initial the initial value
     */
    public CSErrorHolder(CSError initial)
    {
        // Keeps the given CSError reference; it is not copied.
        value = initial;
    }

    /**
     * read CSError from a marshalled stream
     * @param in the stream
     */
    public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly built CSError.
        value = CSErrorHelper.read(in);
    }

    /**
     * write CSError into a marshalled stream
     * @param out the stream
     */
    public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out)
    {
        // A null value makes the helper throw NullPointerException.
        CSErrorHelper.write(out,value);
    }

    /**
     * return the CSError TypeCode
     * @return the TypeCode
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
    {
        // Shares the helper's cached struct TypeCode.
        return CSErrorHelper.type();
    }

}
