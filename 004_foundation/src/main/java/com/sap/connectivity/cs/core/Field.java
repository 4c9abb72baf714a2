/*
 * Builds the field values of records. Each getInstance boxes its primitive or passes its object to
 * the superclass. The CTime, CDate and CTimeStamp forms convert their value first, so a null
 * argument of those types gives a null field instead of failing.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;

import java.math.BigDecimal;

/**
 * The fields the core builds. A CTime, CDate or CTimeStamp is held as java.sql.Time, Date or
 * Timestamp; a null object value makes a null field.
 */
public class Field extends com.businessobjects.connectionserver.Field
{
	/**
	 * A null field.
	 */
	protected Field() {
		super(null);
	}

	/**
	 * Package-private, so code outside this package goes through getInstance; Record.addValue uses
	 * it directly.
	 */
	Field(Object value) {
		super(value);
	}

	/**
	 * A null field.
	 */
	public static Field getInstance() {
		return new Field();
	}

	public static Field getInstance(String value) {
		return new Field(value);
	}

	public static Field getInstance(byte[] value) {
		return new Field(value);
	}

	public static Field getInstance(byte value) {
		return new Field(Byte.valueOf(value));
	}

	public static Field getInstance(short value) {
		return new Field(Short.valueOf(value));
	}

	public static Field getInstance(int value) {
		return new Field(Integer.valueOf(value));
	}

	public static Field getInstance(long value) {
		return new Field(Long.valueOf(value));
	}

	public static Field getInstance(float value) {
		return new Field(Float.valueOf(value));
	}

	public static Field getInstance(double value) {
		return new Field(Double.valueOf(value));
	}

	public static Field getInstance(BigDecimal value) {
		return new Field(value);
	}

	public static Field getInstance(CTime value) {
		// toTime() is called only on a non-null value; the date and timestamp forms below do the
		// same.
		return new Field(value == null ? null : value.toTime());
	}

	public static Field getInstance(CDate value) {
		return new Field(value == null ? null : value.toDate());
	}

	public static Field getInstance(CTimeStamp value) {
		return new Field(value == null ? null : value.toTimestamp());
	}
}
