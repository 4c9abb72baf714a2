package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : ArgumentTag
 * 
 */ 
public final class ArgumentTagHolder
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
    /**
     * internal ArgumentTag value
     */
    public ArgumentTag value;

    /**
     * default constructor
     */
    public ArgumentTagHolder()
    {
    }

    /**
     * constructor with initialization value
     * @param initial the initial value
     */
    public ArgumentTagHolder(ArgumentTag initial)
    {
        // Keeps the given tag reference as is.
        value = initial;
    }

    /**
     * read ArgumentTag from a marshalled stream
     * @param in the stream
     */
    public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in)
    {
        // Overwrites value with the tag read from the stream; an unknown ordinal throws inside the
        // helper.
        value = ArgumentTagHelper.read(in);
    }

    /**
     * write ArgumentTag into a marshalled stream
     * @param out the stream
     */
    public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out)
    {
        // A null value makes the helper throw NullPointerException when it calls value().
        ArgumentTagHelper.write(out,value);
    }

    /**
     * return the ArgumentTag TypeCode
     * @return the TypeCode
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
    {
        // Returns the helper's shared enum TypeCode.
        return ArgumentTagHelper.type();
    }

}
