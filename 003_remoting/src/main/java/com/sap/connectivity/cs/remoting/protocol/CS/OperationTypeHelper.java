package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * The {@code OperationTypeHelper} class provides the necessary functionality to be able to work with the {@link OperationType} enumeration type.
 *  It provides helper methods for extraction, reading and writing of this type.
 *
 */
public final class OperationTypeHelper {

	/**
	 * Enum type code built once, on first use. The check is not synchronized.
	 */
	private static TypeCode typeCode_;

	/**
	 * Inserts the specified instance of the {@code OperationType} enumeration into an {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object
	 * @param that the {@code OperationType} type to be inserted into the {@code Any} object
	 */
	public static void insert(Any any, OperationType that) {
		// Marshals the ordinal into a scratch stream and loads it into the Any along with the enum
		// type code.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts the specified {@code OperationType} enumeration instance from the given {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object to extract the {@code OperationType} enumeration item from
	 * @return the extracted {@code OperationType} enumeration instance
	 * @throws BAD_OPERATION in case the type of the {@code Any} object is not one of the {@code OperationType} enumeration type
	 */
	public static OperationType extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		return read(any.create_input_stream());
	}

	/**
	 * Returns a {@code TypeCode} object representing the {@code OperationType} enumeration type.
	 * 
	 * @return a {@code TypeCode} object for the {@code OperationType} enumeration type
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Member names are listed in ordinal order. Their positions must match the _All to
			// _AnyType constants, because the wire carries only the index.
			String[] enumMembers = new String[7];
			enumMembers[0] = "All";
			enumMembers[1] = "Numeric";
			enumMembers[2] = "OneChar";
			enumMembers[3] = "CharString";
			enumMembers[4] = "DateTime";
			enumMembers[5] = "Logical";
			enumMembers[6] = "AnyType";
			typeCode_ = orb.create_enum_tc(id(), "OperationType", enumMembers);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/OperationType:1.0";
	}

	/**
	 * Reads an instance of the {@code OperationType} enumeration type from the {@code InputStream}.
	 * 
	 * @param in the CDR input stream 
	 * @return the {@code OperationType} enumeration type instance read from the input stream
	 */
	public static OperationType read(InputStream in) {
		// The enum travels as an unsigned long ordinal. Unknown ordinals fail inside from_int.
		OperationType that = OperationType.from_int(in.read_ulong());
		return that;
	}

	/**
	 * Writes the {@code OperationType} enumeration type instance to the specified CDR output stream.
	 * 
	 * @param out the CDR output stream to write the {@code OperationType} enumeration type instance to
	 * @param that the {@code OperationType} enumeration type instance to write to the output stream
	 */
	public static void write(OutputStream out, OperationType that) {
		// Only the ordinal is sent. A null value throws NullPointerException.
		out.write_ulong(that.value());
	}

}
