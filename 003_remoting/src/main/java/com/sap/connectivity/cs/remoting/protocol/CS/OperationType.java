package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * The {@code OperationType} class is used in the {@link Operator} class as a field.
 * 
 * It specifies valid operands for particular operations types.
 * 
 * There are 5 specific types, and last type {@code AnyType} does not make any restrictions.
 * 
 *
 */
public final class OperationType implements IDLEntity {

	/**
	 * The array of values for the {@code OperationType}.
	 */
	private static OperationType[] values_ = new OperationType[7];

	/**
	 * Wire ordinal in the range 0 to 6. It matches both the index into values_ and the enum member
	 * position in the type code.
	 */
	private int value_;

	/**
	 * Operations with valid operands {@code AnyType}, {@code Numeric}, {@code OneChar}, {@code CharString}, {@code DateTime}, and {@code Logical}. 
	 */
	public final static int _All = 0;
	/**
	 * values_ is declared before these constants, so the array exists when each constructor stores
	 * itself. Moving that declaration below them would make the constructors fail with a
	 * NullPointerException.
	 */
	public final static OperationType All = new OperationType(_All);

	/**
	 * Operations with numeric operands.
	 */
	public final static int _Numeric = 1;
	public final static OperationType Numeric = new OperationType(_Numeric);

	/**
	 * Operations with one-character string operands.
	 */
	public final static int _OneChar = 2;
	public final static OperationType OneChar = new OperationType(_OneChar);

	/**
	 * Operations with character strings operands.
	 */
	public final static int _CharString = 3;
	public final static OperationType CharString = new OperationType(_CharString);

	/**
	 * Operations with date and time operands.
	 */
	public final static int _DateTime = 4;
	public final static OperationType DateTime = new OperationType(_DateTime);

	/**
	 * Operations with logical expressions.
	 */
	public final static int _Logical = 5;
	public final static OperationType Logical = new OperationType(_Logical);

	/**
	 * Operations with any valid types of operands or no restrictions at all.
	 */
	public final static int _AnyType = 6;
	public final static OperationType AnyType = new OperationType(_AnyType);

	/**
	 * Constructs the {@code OperationType} instance of this class to be used as a field of the {@code Operator} class.
	 * @param value the integer value of the operation type
	 */
	protected OperationType(int value) {
		// Each ordinal maps to one instance, so the constants can be compared with ==. A value
		// outside 0 to 6 throws ArrayIndexOutOfBoundsException.
		values_[value] = this;
		this.value_ = value;
	}

	/**
	 * Retrieves the value of the {@code OperationType} field.
	 * 
	 * @return the integer representation of the {@code OperationType} value
	 */
	public int value() {
		return this.value_;
	}

	/**
	 * Returns the {@code OperationType} of the {@code Operator} represented by a specified integer.  
	 * 
	 * @param value the Operator type value 
	 * @return the specified {@code OperationType} value of the {@code Operator}
	 */
	public static OperationType from_int(int value) {
		// Out-of-range values throw ArrayIndexOutOfBoundsException instead of a CORBA exception. A
		// peer sending, for example, 7 triggers this.
		return values_[value];
	}

}
