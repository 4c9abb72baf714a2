/*
 * Builds one record from driver values. Every typed addItem boxes its value and passes it to
 * addValue, which wraps it in a core Field and appends it. Field positions therefore follow the
 * order of the calls.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Field;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A record the core fills field by field. The typed addItem forms add a null field when isNull is
 * set, whatever the value.
 */
public class Record extends com.businessobjects.connectionserver.Record
{
	private static final long serialVersionUID = 1L;

	/**
	 * Appends a ready core Field as is; no null flag applies here.
	 */
	public boolean addItem(com.sap.connectivity.cs.core.Field item) {
		return add(item);
	}

	public boolean addItem(String value, boolean isNull) {
		return addValue(value, isNull);
	}

	public boolean addItem(byte[] value, boolean isNull) {
		return addValue(value, isNull);
	}

	public boolean addItem(byte value, boolean isNull) {
		return addValue(Byte.valueOf(value), isNull);
	}

	public boolean addItem(short value, boolean isNull) {
		return addValue(Short.valueOf(value), isNull);
	}

	public boolean addItem(int value, boolean isNull) {
		return addValue(Integer.valueOf(value), isNull);
	}

	public boolean addItem(long value, boolean isNull) {
		return addValue(Long.valueOf(value), isNull);
	}

	public boolean addItem(float value, boolean isNull) {
		return addValue(Float.valueOf(value), isNull);
	}

	public boolean addItem(double value, boolean isNull) {
		return addValue(Double.valueOf(value), isNull);
	}

	public boolean addItem(BigDecimal value, boolean isNull) {
		return addValue(value, isNull);
	}

	public boolean addItem(Date value, boolean isNull) {
		return addValue(value, isNull);
	}

	public boolean addItem(Time value, boolean isNull) {
		return addValue(value, isNull);
	}

	public boolean addItem(Timestamp value, boolean isNull) {
		return addValue(value, isNull);
	}

	/**
	 * isNull takes precedence over the value. addItem(0, true) stores a null field.
	 * addItem((String) null, false) also stores a null field, because the value itself is null.
	 */
	private boolean addValue(Object value, boolean isNull) {
		// Uses the package-private Field constructor, so the value is stored as passed, with none
		// of the CTime-style conversion that getInstance does.
		Field field = new com.sap.connectivity.cs.core.Field(isNull ? null : value);
		return add(field);
	}
}
