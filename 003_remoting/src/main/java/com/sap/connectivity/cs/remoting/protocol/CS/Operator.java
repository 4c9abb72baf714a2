package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * The {@code Operator} class defines the operator of specific SQL feature
 * with its tag, SQL text, {@code OperationType} and arity.
 *
 */
public final class Operator implements IDLEntity {

	/**
	 * The tag name for operator.
	 */
	public String m_Tag;

	/**
	 * The array of SQL operator instruction.
	 */
	public byte[] m_Sql;

	/**
	 * The operation type information defining valid operands for the operator.
	 */
	public OperationType m_Type;

	/**
	 * A value that defines the arity of the operator.
	 */
	public short m_Arity;

	/**
	 * Constructs the default {@code Operator} instance.
	 */
	public Operator() {
		// no-op
	}

	/**
	 * Constructs the {@code Operator} instance with the specified tag name, SQL instruction, operation type, and arity value.
	 * 
	 * @param tag the tag for the {@code Operator}
	 * @param sql the array of bytes with SQL instruction of the {@code Operator}
	 * @param type the operation type
	 * @param arity the arity of the {@code Operator}
	 */
	public Operator(String tag, byte[] sql, OperationType type, short arity) {
		// The fields are assigned as given, and the sql byte array is stored by reference, not
		// copied.
		this.m_Tag = tag;
		this.m_Sql = sql;
		this.m_Type = type;
		this.m_Arity = arity;
	}

}
