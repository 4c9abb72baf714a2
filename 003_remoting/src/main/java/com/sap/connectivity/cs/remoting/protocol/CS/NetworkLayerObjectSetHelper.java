package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * The {@code NetworkLayerObjectSetHelper} class provides the necessary functionality to be able to work with the
 *  {@code NetworkLayerObject} array type used by {@link NetworkLayerObjectSetHolder}. It provides helper
 *  methods for extraction, reading and writing of this type.
 *
 */
public final class NetworkLayerObjectSetHelper {

	/**
	 * Alias type code for the sequence. It is built lazily and the check is not synchronized.
	 */
	private static TypeCode typeCode_;

	/**
	 * Inserts the specified {@code NetworkLayerObject} array type instance into an {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object
	 * @param that the {@code NetworkLayerObject[]} type array to be inserted into the {@code Any} object
	 */
	public static void insert(Any any, NetworkLayerObject[] that) {
		// The whole array, with its length prefix, goes through a scratch stream and is then
		// loaded into the Any.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts the specified {@code NetworkLayerObject[]} type array from the given {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object to extract the {@code NetworkLayerObject[]} type array from
	 * @return the extracted {@code NetworkLayerObject[]} type array instance
	 * @throws BAD_OPERATION in case the type of the {@code Any} object is not one of the {@code NetworkLayerObject[]} type
	 */
	public static NetworkLayerObject[] extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		return read(any.create_input_stream());
	}

	/**
	 * Returns a {@code TypeCode} object representing the {@code NetworkLayerObject} array type.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayerObject} array type
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded. Wrapping it in an alias gives the sequence its
			// own repository id.
			typeCode_ = orb.create_alias_tc(id(),"NetworkLayerObjectSet", orb.create_sequence_tc(0, NetworkLayerObjectHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/NetworkLayerObjectSet:1.0";
	}

	/**
	 * Reads an instance of the {@code NetworkLayerObject} array type from the {@code InputStream}.
	 * 
	 * @param in the CDR input stream 
	 * @return the {@code NetworkLayerObject} array type instance read from the input stream
	 */
	public static NetworkLayerObject[] read(InputStream in) {
		// The length arrives as an unsigned long. A value of 2^31 or more becomes negative, and
		// the array allocation then throws NegativeArraySizeException.
		int len = in.read_ulong();
		// The array is allocated before any elements are read, so a large length is allocated in
		// full right away.
		NetworkLayerObject[] that = new NetworkLayerObject[len];
		for (int i = 0; i < len; i++) {
			that[i] = NetworkLayerObjectHelper.read(in);
		}
		return that;
	}

	/**
	 * Writes the {@code NetworkLayerObject} array type instance to the specified CDR output stream.
	 * 
	 * @param out the CDR output stream to write the {@code NetworkLayerObject} array type instance to
	 * @param that the {@code NetworkLayerObject[]} array type instance to write to the output stream
	 */
	public static void write(OutputStream out, NetworkLayerObject[] that) {
		// A null array throws here. An empty array writes only a zero length.
		int len = that.length;
		out.write_ulong(len);
		for (int i = 0; i < len; i++) {
			// A null element throws inside the struct writer.
			NetworkLayerObjectHelper.write(out, that[i]);
		}
	}

}
