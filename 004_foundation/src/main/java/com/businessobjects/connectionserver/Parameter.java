package com.businessobjects.connectionserver;

import java.lang.reflect.Array;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A statement parameter holding one value per row, so a statement can be run for several rows at
 * once. A null value is a null row. Its object class is the Java class of its values; times, dates
 * and timestamps are held as CTime, CDate and CTimeStamp and have the class java.sql.Time, Date
 * and Timestamp.
 */
public class Parameter
{
	/**
	 * Replaced whole by the setters; its length is the row count. Elements are of the object
	 * class, except times, dates and timestamps, which are held as CTime, CDate and CTimeStamp.
	 */
	private Object[] values;
	private Class<?> objectClass;
	/**
	 * Fixed at creation: the setters change the values and the object class but never the SQL type
	 * or the max size.
	 */
	private final SQLType sqlType;
	private final int maxSize;

	protected Parameter(Object[] values, Class<?> objectClass, SQLType sqlType, int maxSize) {
		this.values = values;
		this.objectClass = objectClass;
		this.sqlType = sqlType;
		this.maxSize = maxSize;
	}

	/**
	 * @param maxSize the largest size of one value
	 */
	public static Parameter getInstance(String[] values, int maxSize, SQLType sqlType) {
		// Only the array is copied, so later changes to the caller's array do not reach the rows.
		return new Parameter(values.clone(), String.class, sqlType, maxSize);
	}

	/**
	 * @param maxSize the largest size of one value
	 */
	public static Parameter getInstance(byte[][] values, int maxSize, SQLType sqlType) {
		// Only the outer array is copied. The byte arrays are shared, so changing one afterwards
		// changes the bound value.
		return new Parameter(values.clone(), byte[].class, sqlType, maxSize);
	}

	public static Parameter getInstance(byte[] values, SQLType sqlType) {
		// A primitive array is boxed into a new Object array, so it starts with no null rows.
		// Fixed-size types pass a max size of 0.
		return new Parameter(box(values), Byte.class, sqlType, 0);
	}

	public static Parameter getInstance(Byte[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Byte.class, sqlType, 0);
	}

	public static Parameter getInstance(short[] values, SQLType sqlType) {
		return new Parameter(box(values), Short.class, sqlType, 0);
	}

	public static Parameter getInstance(Short[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Short.class, sqlType, 0);
	}

	public static Parameter getInstance(int[] values, SQLType sqlType) {
		return new Parameter(box(values), Integer.class, sqlType, 0);
	}

	public static Parameter getInstance(Integer[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Integer.class, sqlType, 0);
	}

	public static Parameter getInstance(long[] values, SQLType sqlType) {
		return new Parameter(box(values), Long.class, sqlType, 0);
	}

	public static Parameter getInstance(Long[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Long.class, sqlType, 0);
	}

	public static Parameter getInstance(float[] values, SQLType sqlType) {
		return new Parameter(box(values), Float.class, sqlType, 0);
	}

	public static Parameter getInstance(Float[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Float.class, sqlType, 0);
	}

	public static Parameter getInstance(double[] values, SQLType sqlType) {
		return new Parameter(box(values), Double.class, sqlType, 0);
	}

	public static Parameter getInstance(Double[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Double.class, sqlType, 0);
	}

	/**
	 * Held as CTime, but the object class is java.sql.Time because getObject hands the driver that
	 * class.
	 */
	public static Parameter getInstance(CTime[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Time.class, sqlType, 0);
	}

	public static Parameter getInstance(CDate[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Date.class, sqlType, 0);
	}

	public static Parameter getInstance(CTimeStamp[] values, SQLType sqlType) {
		return new Parameter(values.clone(), Timestamp.class, sqlType, 0);
	}

	public static Parameter getInstance(RefCursor cursor) {
		// Always a single row holding the cursor. No setter takes a cursor, so any setter replaces
		// it with another class.
		return new Parameter(new Object[] { cursor }, RefCursor.class, SQLType.SQL_RefCursor, 0);
	}

	public Class<?> getObjectClass() {
		return objectClass;
	}

	public SQLType getSQLType() {
		return sqlType;
	}

	public int getMaxSize() {
		return maxSize;
	}

	/**
	 * The number of rows.
	 */
	public int size() {
		// The setters can change this: setInt with 3 values on a 5-row parameter leaves 3 rows.
		return values.length;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size() - 1.
	 */
	public boolean isNull(int index) {
		return values[index] == null;
	}

	public void setNull(int index) {
		values[index] = null;
	}

	/**
	 * The value of a row as the Java object a driver binds (times, dates and timestamps as
	 * java.sql.Time, Date and Timestamp); null for a null row.
	 */
	public Object getObject(int index) {
		// Times, dates and timestamps are converted on every call. Other values are returned as
		// held, so a byte[] row is shared with the caller.
		Object value = values[index];
		if (value instanceof CTime) {
			return ((CTime) value).toTime();
		}
		if (value instanceof CDate) {
			return ((CDate) value).toDate();
		}
		if (value instanceof CTimeStamp) {
			return ((CTimeStamp) value).toTimestamp();
		}
		return value;
	}

	/**
	 * Fills the array with the rows as text; null rows stay null.
	 */
	public String[] getString(String[] target) {
		// As in every fill method, only as many rows as both arrays hold are copied. A shorter
		// target truncates, a longer one keeps its extra entries, and the same array is returned.
		for (int i = 0; i < target.length && i < values.length; i++) {
			Object value = values[i];
			target[i] = value == null ? null
					: value.toString();
		}
		return target;
	}

	public byte[][] getBytes(byte[][] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			// Throws ClassCastException unless the rows are byte arrays; a null row stays null.
			target[i] = (byte[]) values[i];
		}
		return target;
	}

	/**
	 * Fills the array with the rows; a null row gives 0.
	 */
	public byte[] getByte(byte[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			// A null row and a stored 0 give the same result here, so check isNull. Narrowing
			// truncates, so Integer 300 gives byte 44.
			target[i] = values[i] == null ? 0 : ((Number) values[i]).byteValue();
		}
		return target;
	}

	/**
	 * Fills the array with the rows; a null row gives 0.
	 */
	public short[] getShort(short[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			target[i] = values[i] == null ? 0 : ((Number) values[i]).shortValue();
		}
		return target;
	}

	/**
	 * Fills the array with the rows; a null row gives 0.
	 */
	public int[] getInt(int[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			// High bits are dropped, so Long 4294967297 gives int 1.
			target[i] = values[i] == null ? 0 : ((Number) values[i]).intValue();
		}
		return target;
	}

	/**
	 * Fills the array with the rows; a null row gives 0.
	 */
	public long[] getLong(long[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			target[i] = values[i] == null ? 0 : ((Number) values[i]).longValue();
		}
		return target;
	}

	/**
	 * Fills the array with the rows; a null row gives 0.
	 */
	public float[] getFloat(float[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			// A float cannot hold every integer above 2^24, so Long 16777217 gives 16777216.0f.
			target[i] = values[i] == null ? 0 : ((Number) values[i]).floatValue();
		}
		return target;
	}

	/**
	 * Fills the array with the rows; a null row gives 0.
	 */
	public double[] getDouble(double[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			target[i] = values[i] == null ? 0 : ((Number) values[i]).doubleValue();
		}
		return target;
	}

	public CTime[] getCTime(CTime[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			// Throws ClassCastException when the rows are of another class, for example after
			// setString.
			target[i] = (CTime) values[i];
		}
		return target;
	}

	public CDate[] getCDate(CDate[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			target[i] = (CDate) values[i];
		}
		return target;
	}

	public CTimeStamp[] getCTimeStamp(CTimeStamp[] target) {
		for (int i = 0; i < target.length && i < values.length; i++) {
			target[i] = (CTimeStamp) values[i];
		}
		return target;
	}

	/**
	 * The setters replace all rows (and the object class) with the given values; a null in an
	 * object array is a null row.
	 */
	public void setString(String[] values) {
		set(values.clone(), String.class);
	}

	/**
	 * As in setString, only the outer array is copied, so the byte arrays stay shared with the
	 * caller.
	 */
	public void setBytes(byte[][] values) {
		set(values.clone(), byte[].class);
	}

	/**
	 * The primitive setters box into a new array, so the rows never share storage with the caller.
	 */
	public void setByte(byte[] values) {
		set(box(values), Byte.class);
	}

	public void setShort(short[] values) {
		set(box(values), Short.class);
	}

	public void setInt(int[] values) {
		set(box(values), Integer.class);
	}

	public void setLong(long[] values) {
		set(box(values), Long.class);
	}

	public void setFloat(float[] values) {
		set(box(values), Float.class);
	}

	public void setDouble(double[] values) {
		set(box(values), Double.class);
	}

	public void setCTime(CTime[] values) {
		set(values.clone(), Time.class);
	}

	public void setCDate(CDate[] values) {
		set(values.clone(), Date.class);
	}

	public void setCTimeStamp(CTimeStamp[] values) {
		set(values.clone(), Timestamp.class);
	}

	/**
	 * The values and the class change together; otherwise getObjectClass would disagree with the
	 * rows.
	 */
	private void set(Object[] values, Class<?> objectClass) {
		this.values = values;
		this.objectClass = objectClass;
	}

	/**
	 * The values of a primitive array, boxed.
	 */
	private static Object[] box(Object primitives) {
		// Reflection lets one method box every kind of primitive array; a non-array argument
		// throws IllegalArgumentException. int[]{1, 2} gives Integer 1 and Integer 2.
		Object[] boxed = new Object[Array.getLength(primitives)];
		for (int i = 0; i < boxed.length; i++) {
			boxed[i] = Array.get(primitives, i);
		}
		return boxed;
	}
}
