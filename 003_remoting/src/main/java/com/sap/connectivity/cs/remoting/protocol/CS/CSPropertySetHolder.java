package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : CSPropertySet
 * 
 */ 
public final class CSPropertySetHolder
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
    /**
     * internal CSProperty[] value
     */
    public CSProperty[] value;

    /**
     * default constructor
     */
    public CSPropertySetHolder()
    {
    }

    /**
     * constructor with initialization value
     * @param initial the initial value
     */
    public CSPropertySetHolder(CSProperty[] initial)
    {
        // Keeps the array reference as given.
        value = initial;
    }

    /**
     * read CSPropertySet from a marshalled stream
     * @param in the stream
     */
    public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read array.
        value = CSPropertySetHelper.read(in);
    }

    /**
     * write CSPropertySet into a marshalled stream
     * @param out the stream
     */
    public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out)
    {
        // A null value makes the helper throw NullPointerException on its length.
        CSPropertySetHelper.write(out,value);
    }

    /**
     * return the CSPropertySet TypeCode
     * @return the TypeCode
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
    {
        // Shares the helper's alias TypeCode.
        return CSPropertySetHelper.type();
    }

}
