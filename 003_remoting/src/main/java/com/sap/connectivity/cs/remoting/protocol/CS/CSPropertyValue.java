package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BooleanHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ShortHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * A discriminated union keyed by CSPropertyType. Exactly one member is live at a time, and each
 * setter replaces both the discriminator and the stored value.
 */
public final class CSPropertyValue implements IDLEntity {
	/**
	 * Holds a BooleanHolder, IntHolder, ShortHolder or LongHolder, or a raw byte[] for strings.
	 * Which one depends on the discriminator.
	 */
	Object unionValue;

	static boolean checkDiscriminator(int discriminator, int toCheck) {
		return discriminator == toCheck;
	}
	/**
	 * Every accessor, including discriminator(), throws BAD_OPERATION until some setter has run.
	 */
	boolean initialized = false;
	int discriminatorValue;

	
	public CSPropertyType discriminator() {
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		return CSPropertyType.from_int(discriminatorValue);
	}

	/**
	 * Get the value of the m_BoolValue member.
	 * @return m_BoolValue
	 */
	public boolean m_BoolValue() {
		// Reading a member other than the active one throws BAD_OPERATION rather than a
		// ClassCastException.
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		if (!checkDiscriminator(discriminatorValue, CSPropertyType._Type_Bool)) {
			throw new BAD_OPERATION();
		}
		return ((BooleanHolder) unionValue).value;
	}

	/**
	 * Set the m_BoolValue member to a given value.
	 * @param val the value to which to set the member
	 */
	public void m_BoolValue(boolean val) {
		initialized = true;
		discriminatorValue = CSPropertyType._Type_Bool;
		unionValue = new BooleanHolder(val);
	}

	/**
	 * Get the value of the m_StringValue member.
	 * @return m_StringValue
	 */
	public byte[] m_StringValue() {
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		if (!checkDiscriminator(discriminatorValue, CSPropertyType._Type_String)) {
			throw new BAD_OPERATION();
		}
		// The array itself is returned, so changes to it are visible to the union.
		return (byte[])(byte[]) unionValue;
	}

	/**
	 * Set the m_StringValue member to a given value.
	 * @param val the value to which to set the member
	 */
	public void m_StringValue(byte[] val) {
		initialized = true;
		discriminatorValue = CSPropertyType._Type_String;
		// The array is stored without copying. A null is accepted here but will only be seen when
		// written.
		unionValue = val;
	}

	/**
	 * Get the value of the m_SInt32Value member.
	 * @return m_SInt32Value
	 */
	public int m_SInt32Value() {
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		if (!checkDiscriminator(discriminatorValue, CSPropertyType._Type_SInt32)) {
			throw new BAD_OPERATION();
		}
		// UInt32 and SInt32 both store an IntHolder, so the discriminator check is the only thing
		// that tells them apart.
		return ((IntHolder) unionValue).value;
	}

	/**
	 * Set the m_SInt32Value member to a given value.
	 * @param val the value to which to set the member
	 */
	public void m_SInt32Value(int val) {
		initialized = true;
		discriminatorValue = CSPropertyType._Type_SInt32;
		unionValue = new IntHolder(val);
	}

	/**
	 * Get the value of the m_UInt16Value member.
	 * @return m_UInt16Value
	 */
	public short m_UInt16Value() {
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		if (!checkDiscriminator(discriminatorValue, CSPropertyType._Type_UInt16)) {
			throw new BAD_OPERATION();
		}
		// The UInt16 value is held in a signed short. For example, 65535 reads back as -1.
		return ((ShortHolder) unionValue).value;
	}

	/**
	 * Set the m_UInt16Value member to a given value.
	 * @param val the value to which to set the member
	 */
	public void m_UInt16Value(short val) {
		initialized = true;
		discriminatorValue = CSPropertyType._Type_UInt16;
		unionValue = new ShortHolder(val);
	}

	/**
	 * Get the value of the m_UInt32Value member.
	 * @return m_UInt32Value
	 */
	public int m_UInt32Value() {
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		if (!checkDiscriminator(discriminatorValue, CSPropertyType._Type_UInt32)) {
			throw new BAD_OPERATION();
		}
		// The UInt32 value is held in a signed int, so values at or above 2^31 appear negative.
		return ((IntHolder) unionValue).value;
	}

	/**
	 * Set the m_UInt32Value member to a given value.
	 * @param val the value to which to set the member
	 */
	public void m_UInt32Value(int val) {
		initialized = true;
		discriminatorValue = CSPropertyType._Type_UInt32;
		unionValue = new IntHolder(val);
	}

	/**
	 * Get the value of the m_UInt64Value member.
	 * @return m_UInt64Value
	 */
	public long m_UInt64Value() {
		if (!initialized) {
			throw new BAD_OPERATION();
		}
		if (!checkDiscriminator(discriminatorValue, CSPropertyType._Type_UInt64)) {
			throw new BAD_OPERATION();
		}
		// The UInt64 value is held in a signed long, so values at or above 2^63 appear negative.
		return ((LongHolder) unionValue).value;
	}

	/**
	 * Set the m_UInt64Value member to a given value.
	 * @param val the value to which to set the member
	 */
	public void m_UInt64Value(long val) {
		initialized = true;
		discriminatorValue = CSPropertyType._Type_UInt64;
		unionValue = new LongHolder(val);
	}
}
