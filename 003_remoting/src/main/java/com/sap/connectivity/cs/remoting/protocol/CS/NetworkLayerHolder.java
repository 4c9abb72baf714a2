package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * The {@code NetworkLayerHolder} class should be used for passing the corresponding {@code NetworkLayer} type
 *  as OUT and INOUT parameters. It provides the field named value of type {@code NetworkLayer}. 
 *
 */
public final class NetworkLayerHolder implements Streamable {

	/**
	 * Stores the instance of the corresponding {@code NetworkLayer} type. 
	 */
	public NetworkLayer value;

	/**
	 * Constructs a new {@code NetworkLayerHolder} instance without initializing the class field.
	 */
	public NetworkLayerHolder() {
		// no-op
	}

	/**
	 * Constructs a new {@code NetworkLayerHolder} instance initializing the class field.
	 */
	public NetworkLayerHolder(NetworkLayer value) {
		// The holder stores the reference it is given and does not copy it.
		this.value = value;
	}

	/**
	 * Reads an instance of the corresponding {@code NetworkLayer} object from the specified CDR input stream. 
	 * 
	 * @param in a CDR input stream to read the {@code NetworkLayer} object from
	 * @see NetworkLayerHelper#read(InputStream)
	 */
	@Override
	public void _read(InputStream in) {
		// Replaces value with whatever was read, including null for a nil reference.
		value = NetworkLayerHelper.read(in);
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable#_write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream)
	 */
	@Override
	public void _write(OutputStream out) {
		// A null value is passed to write_Object, which marshals it as a nil reference.
		NetworkLayerHelper.write(out, value);
	}

	/**
	 * Returns a {@code TypeCode} object representing the {@code NetworkLayer} interface type.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayer} interface
	 */
	@Override
	public TypeCode _type() {
		// Uses the shared type code that is cached in the helper.
		return NetworkLayerHelper.type();
	}

}
