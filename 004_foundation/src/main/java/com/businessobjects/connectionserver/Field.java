package com.businessobjects.connectionserver;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * One value of a record. The value is a String, byte[], Byte, Short, Integer, Long, Float,
 * Double, BigDecimal, java.sql.Time, Date or Timestamp, or null for a null field. The getters
 * convert between the numeric types and give the text of any value.
 */
public abstract class Field
{
	private final Object value;

	protected Field(Object value) {
		this.value = value;
	}

	public boolean NullData() {
		return value == null;
	}

	public Object getObject() {
		return value;
	}

	public String getString() {
		return value == null ? null : value.toString();
	}

	public byte[] getBytes() {
		return (byte[]) value;
	}

	/**
	 * The numeric getters need a Number. A null field throws NullPointerException, and a String or
	 * date throws ClassCastException. Narrowing truncates, so Integer 300 gives byte 44.
	 */
	public byte getByte() {
		return ((Number) value).byteValue();
	}

	public short getShort() {
		return ((Number) value).shortValue();
	}

	public int getInt() {
		return ((Number) value).intValue();
	}

	public long getLong() {
		return ((Number) value).longValue();
	}

	public float getFloat() {
		return ((Number) value).floatValue();
	}

	public double getDouble() {
		return ((Number) value).doubleValue();
	}

	/**
	 * Other values go through their text, so Double 0.1 gives exactly 0.1 rather than its binary
	 * expansion. A null field throws.
	 */
	public BigDecimal getBigDecimal() {
		return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
	}

	public CTime getCTime() {
		return CTime.valueOf((Time) value);
	}

	public CDate getCDate() {
		return CDate.valueOf((Date) value);
	}

	public CTimeStamp getCTimeStamp() {
		return CTimeStamp.valueOf((Timestamp) value);
	}
}
