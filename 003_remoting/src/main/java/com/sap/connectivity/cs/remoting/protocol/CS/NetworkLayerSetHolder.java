package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * The {@code NetworkLayerSetHolder} class should be used for passing the corresponding {@code NetworkLayerDescription[]} array as OUT and INOUT parameters.
 *  It provides the field named value of array {@code NetworkLayerDescription[]} type.
 *
 */
public final class NetworkLayerSetHolder implements
		Streamable {

	/**
	 * Stores the instance of the corresponding {@code NetworkLayerDescription[]} array type. 
	 */
	public NetworkLayerDescription[] value;

	/**
	 * Constructs a new {@code NetworkLayerSetHolder} instance without initializing the class field.
	 */
	public NetworkLayerSetHolder() {
		// no-op
	}

	/**
	 * Constructs a new {@code NetworkLayerSetHolder} instance initializing the class field.
	 */
	public NetworkLayerSetHolder(NetworkLayerDescription[] value) {
		// The array is stored as given, with no copy made.
		this.value = value;
	}

	/**
	 * Reads an instance of the corresponding {@code NetworkLayerDescription[]} array from the specified CDR input stream. 
	 * 
	 * @param in a CDR input stream to read the {@code NetworkLayerDescription[]} array from
	 * @see NetworkLayerSetHelper#read(InputStream)
	 */
	@Override
	public void _read(InputStream in) {
		// Always assigns a newly built array. An empty sequence gives length 0.
		value = NetworkLayerSetHelper.read(in);
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable#_write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream)
	 */
	@Override
	public void _write(OutputStream out) {
		// Throws if value was never set.
		NetworkLayerSetHelper.write(out, value);
	}

	/**
	 * Returns a {@code TypeCode} object representing the corresponding type {@code NetworkLayerDescription[]} array.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayerDescription[]} array type
	 */
	@Override
	public TypeCode _type() {
		// Returns the alias type code that is cached in NetworkLayerSetHelper.
		return NetworkLayerSetHelper.type();
	}

}
