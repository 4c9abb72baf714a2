package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * The {@code NetworkLayerObjectHelper} class provides the necessary functionality to be able to work with the {@link NetworkLayerObject} class.
 *  It provides helper methods for extraction, reading and writing of this type.
 *
 */
public final class NetworkLayerObjectHelper {

	/**
	 * Created lazily in type() and not synchronized. A race only builds an equal struct type code
	 * twice.
	 */
	private static TypeCode typeCode_;

	/**
	 * Inserts the specified instance of the {@code NetworkLayerObject} class into an {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object
	 * @param that the {@code NetworkLayerObject} instance to be inserted into the {@code Any} object
	 */
	public static void insert(Any any, NetworkLayerObject that) {
		// Marshals the value first, then loads the stream into the Any along with the struct type
		// code.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts the specified {@code NetworkLayerObject} instance from the given {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object to extract the {@code NetworkLayerObject} instance from
	 * @return the extracted {@code NetworkLayerObject} instance
	 * @throws BAD_OPERATION in case the type of the {@code Any} object is not one of the {@code NetworkLayerObject} type
	 */
	public static NetworkLayerObject extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		// Reads the fields back in the same order that write() uses.
		return read(any.create_input_stream());
	}

	/**
	 * Returns a {@code TypeCode} object representing the {@code NetworkLayerObject} type.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayerObject} type
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// The member order here must match the order used by read() and write(). Otherwise a
			// dynamic Any decoder would label the fields wrongly.
			StructMember[] structMembers = new StructMember[3];

			structMembers[0] = new StructMember();
			structMembers[0].name = "m_Name";
			structMembers[0].type = AStringHelper.type();
			structMembers[1] = new StructMember();
			structMembers[1].name = "m_HostName";
			structMembers[1].type = AStringHelper.type();
			structMembers[2] = new StructMember();
			structMembers[2].name = "m_ProcessID";
			structMembers[2].type = UInt32Helper.type();
			typeCode_ = orb.create_struct_tc(id(), "NetworkLayerObject", structMembers);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/NetworkLayerObject:1.0";
	}

	/**
	 * Reads an instance of the {@code NetworkLayerObject} type from the {@code InputStream}.
	 * 
	 * @param in the CDR input stream 
	 * @return the {@code NetworkLayerObject} type instance read from the input stream
	 */
	public static NetworkLayerObject read(InputStream in) {
		// Fields are read in a fixed sequence. Reordering them here or in write() breaks
		// compatibility with the peer.
		NetworkLayerObject result = new NetworkLayerObject();
		result.m_Name = AStringHelper.read(in);
		result.m_HostName = AStringHelper.read(in);
		result.m_ProcessID = UInt32Helper.read(in);
		return result;
	}

	/**
	 * Writes the {@code NetworkLayerObject} type instance to the specified CDR output stream.
	 * 
	 * @param out the CDR output stream to write the {@code NetworkLayerObject} type instance to
	 * @param that the {@code NetworkLayerObject} type instance to write to the output stream
	 */
	public static void write(OutputStream out, NetworkLayerObject that) {
		// If that is null, this throws NullPointerException, because no null struct exists in the
		// encoding.
		AStringHelper.write(out, that.m_Name);
		AStringHelper.write(out, that.m_HostName);
		UInt32Helper.write(out, that.m_ProcessID);
	}

}
