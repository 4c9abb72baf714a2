package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * The {@code OperationTypeHolder} class should be used for passing the corresponding {@code OperationType} value
 *  as OUT and INOUT parameters. It provides the field named value of enumeration {@code OperationType} type. 
 *
 */
public final class OperationTypeHolder implements
		Streamable {

	/**
	 * Stores the instance of the corresponding {@code OperationType} enumeration type. 
	 */
	public OperationType value;

	/**
	 * Constructs a new {@code OperationTypeHolder} instance without initializing the class field.
	 */
	public OperationTypeHolder() {
		// no-op
	}

	/**
	 * Constructs a new {@code OperationTypeHolder} instance initializing the class field.
	 */
	public OperationTypeHolder(OperationType value) {
		// The holder stores the shared constant instance.
		this.value = value;
	}

	/**
	 * Reads an instance of the corresponding {@code OperationType} object from the specified CDR input stream. 
	 * 
	 * @param in a CDR input stream to read the {@code OperationType} object from
	 * @see OperationTypeHelper#read(InputStream)
	 */
	@Override
	public void _read(InputStream in) {
		// Yields one of the shared constants, so == comparisons still hold after reading.
		value = OperationTypeHelper.read(in);
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable#_write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream)
	 */
	@Override
	public void _write(OutputStream out) {
		// value must be set before writing.
		OperationTypeHelper.write(out, value);
	}

	/**
	 * Returns a {@code TypeCode} object representing the corresponding type {@code OperationType}
	 * 
	 * @return a {@code TypeCode} object for the {@code OperationType} enumeration type
	 */
	@Override
	public TypeCode _type() {
		// Returns the enum type code that is cached in OperationTypeHelper.
		return OperationTypeHelper.type();
	}

}
