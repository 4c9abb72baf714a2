package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * The {@code NetworkLayerObjectHolder} class should be used for passing the corresponding {@code NetworkLayerObject} type
 *  as OUT and INOUT parameters. It provides the field named value of type {@code NetworkLayerObject}. 
 *
 */
public final class NetworkLayerObjectHolder implements Streamable
{
    /**
     * Holds the struct for OUT and INOUT parameters. It must be non-null before _write is called.
     */
    public NetworkLayerObject value;

    /**
	 * Constructs a new {@code NetworkLayerObjectHolder} instance without initializing the class field.
	 */
    public NetworkLayerObjectHolder()
    {
		// no-op
    }

    /**
	 * Constructs a new {@code NetworkLayerObjectHolder} instance initializing the class field.
	 */
    public NetworkLayerObjectHolder(NetworkLayerObject value)
    {
        this.value = value;
    }

    /**
	 * Reads an instance of the corresponding {@code NetworkLayerObject} object from the specified CDR input stream. 
	 * 
	 * @param in a CDR input stream to read the {@code NetworkLayerObject} object from
	 * @see NetworkLayerObjectHelper#read(InputStream)
	 */
    public void _read(InputStream in)
    {
        // Always replaces value with a newly built instance.
        this.value = NetworkLayerObjectHelper.read(in);
    }

    /* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable#_write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream)
	 */
    public void _write(OutputStream out)
    {
        // Throws if value is still null, for example after the no-argument constructor.
        NetworkLayerObjectHelper.write(out, this.value);
    }

    /**
	 * Returns a {@code TypeCode} object representing the {@code NetworkLayerObject} type.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayerObject} type
	 */
    public TypeCode _type()
    {
        // Returns the struct type code that is cached in the helper.
        return NetworkLayerObjectHelper.type();
    }

}
