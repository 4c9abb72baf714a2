package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : ArgumentSet
 * 
 */ 
public final class ArgumentSetHolder
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
    /**
     * internal Argument[] value
     */
    public Argument[] value;

    /**
     * default constructor
     */
    public ArgumentSetHolder()
    {
    }

    /**
     * constructor with initialization value
     * @param initial the initial value
     */
    public ArgumentSetHolder(Argument[] initial)
    {
        // Stores the reference as given; the array is not copied.
        value = initial;
    }

    /**
     * read ArgumentSet from a marshalled stream
     * @param in the stream
     */
    public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read array; any previous array is dropped.
        value = ArgumentSetHelper.read(in);
    }

    /**
     * write ArgumentSet into a marshalled stream
     * @param out the stream
     */
    public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out)
    {
        // A null value makes ArgumentSetHelper.write throw NullPointerException when it takes the
        // length.
        ArgumentSetHelper.write(out,value);
    }

    /**
     * return the ArgumentSet TypeCode
     * @return the TypeCode
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
    {
        // Same cached alias TypeCode the helper uses, so holders and Anys agree.
        return ArgumentSetHelper.type();
    }

}
