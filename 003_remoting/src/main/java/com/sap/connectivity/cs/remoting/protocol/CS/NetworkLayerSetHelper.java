package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * The {@code NetworkLayerSetHelper} class provides the necessary functionality to be able to work with the
 *  {@code NetworkLayerDescription[]} array type used by {@link NetworkLayerSetHolder}. It provides helper
 *  methods for extraction, reading and writing of this type.
 *
 */
public final class NetworkLayerSetHelper {

	/**
	 * Lazily built alias of an unbounded sequence. The check is not synchronized.
	 */
	private static TypeCode typeCode_;

	/**
	 * Inserts the specified {@code NetworkLayerDescription[]} array type instance into an {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object
	 * @param that the {@code NetworkLayerDescription[]} array to be inserted into the {@code Any} object
	 */
	public static void insert(Any any, NetworkLayerDescription[] that) {
		// Writes the length-prefixed array into a scratch stream and reads it back into the Any
		// along with the alias type code.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts the specified {@code NetworkLayerDescription[]} array from the given {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object to extract the {@code NetworkLayerDescription[]} array from
	 * @return the extracted {@code NetworkLayerDescription[]} array instance
	 * @throws BAD_OPERATION in case the type of the {@code Any} object is not one of the {@code NetworkLayerDescription[]} array type
	 */
	public static NetworkLayerDescription[] extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		return read(any.create_input_stream());
	}

	/**
	 * Returns a {@code TypeCode} object representing the {@code NetworkLayerDescription[]} array type.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayerDescription[]} array type
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Bound 0 means the sequence is unbounded. The element type code comes from
			// NetworkLayerDescriptionHelper.
			typeCode_ = orb.create_alias_tc(id(), "NetworkLayerSet", orb.create_sequence_tc(0, NetworkLayerDescriptionHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/NetworkLayerSet:1.0";
	}

	/**
	 * Reads an instance of the {@code NetworkLayerDescription[]} array type from the {@code InputStream}.
	 * 
	 * @param in the CDR input stream 
	 * @return the {@code NetworkLayerDescription[]} array type instance read from the input stream
	 */
	public static NetworkLayerDescription[] read(InputStream in) {
		// An unsigned length of 2^31 or more becomes negative here and makes the allocation throw.
		int len = in.read_ulong();
		NetworkLayerDescription[] that = new NetworkLayerDescription[len];
		// Elements are decoded one after another. A truncated stream fails partway through, and
		// the partly filled array is lost.
		for (int i = 0; i < len; i++) {
			that[i] = NetworkLayerDescriptionHelper.read(in);
		}
		return that;
	}

	/**
	 * Writes the {@code NetworkLayerDescription[]} array type instance to the specified CDR output stream.
	 * 
	 * @param out the CDR output stream to write the {@code NetworkLayerDescription[]} array type instance to
	 * @param that the {@code NetworkLayerDescription[]} array type instance to write to the output stream
	 */
	public static void write(OutputStream out, NetworkLayerDescription[] that) {
		// Null arrays are not allowed. Zero elements encode as just the length 0.
		int len = that.length;
		out.write_ulong(len);
		for (int i = 0; i < len; i++) {
			NetworkLayerDescriptionHelper.write(out, that[i]);
		}
	}

}
