package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * The {@code NetworkLayerObjectSetHolder} class should be used for passing the corresponding
 *  {@code NetworkLayerObject[]} array type as OUT and INOUT parameters. It provides the field named value of the
 *  {@code NetworkLayerObject} array type. 
 *
 */
public final class NetworkLayerObjectSetHolder implements Streamable {

	/**
	 * Stores the instance of the corresponding {@code NetworkLayerObject} array type. 
	 */
	public NetworkLayerObject[] value;

	/**
	 * Constructs a new {@code NetworkLayerObjectSetHolder} instance without initializing the class field.
	 */
	public NetworkLayerObjectSetHolder() {
		// no-op
	}

	/**
	 * Constructs a new {@code NetworkLayerObjectSetHolder} instance initializing the class field.
	 */
	public NetworkLayerObjectSetHolder(NetworkLayerObject[] value) {
		// The array is stored by reference, not copied.
		this.value = value;
	}

	/**
	 * Reads an instance of the corresponding {@code NetworkLayerObject} array from the specified CDR input stream. 
	 * 
	 * @param in a CDR input stream to read the {@code NetworkLayerObject} array from
	 * @see NetworkLayerObjectSetHelper#read(InputStream)
	 */
	@Override
	public void _read(InputStream in) {
		// Replaces value with a newly read array. An empty sequence gives a zero-length array, not
		// null.
		value = NetworkLayerObjectSetHelper.read(in);
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable#_write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream)
	 */
	@Override
	public void _write(OutputStream out) {
		// value must be non-null, because the length is taken from it.
		NetworkLayerObjectSetHelper.write(out, value);
	}

	/**
	 * Returns a {@code TypeCode} object representing the corresponding type {@code NetworkLayerObject} array.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayerObject} array type
	 */
	@Override
	public TypeCode _type() {
		// Returns the alias type code, not the plain sequence code.
		return NetworkLayerObjectSetHelper.type();
	}

}
