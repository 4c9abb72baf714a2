package com.businessobjects.connectionserver;

/**
 * An argument filled into a resource entry such as an SQL sentence: a string (quoted or not), a
 * signed 32-bit integer (Integer) or an unsigned 32-bit integer (Long).
 */
public class Argument
{
	/**
	 * A String (null allowed), an Integer or a Long.
	 */
	private final Object value;
	private final boolean quoted;

	private Argument(Object value, boolean quoted) {
		this.value = value;
		this.quoted = quoted;
	}

	public static Argument getInstance(String value) {
		return new Argument(value, false);
	}

	/**
	 * @param quoted whether the string is to be put in quotes where it is filled in
	 */
	public static Argument getInstance(String value, boolean quoted) {
		return new Argument(value, quoted);
	}

	/**
	 * A signed 32-bit integer.
	 */
	public static Argument getInstance(int value) {
		return new Argument(Integer.valueOf(value), false);
	}

	/**
	 * An unsigned 32-bit integer.
	 */
	public static Argument getInstance(long value) {
		// No range check: a value outside 0..4294967295 is kept as it is.
		return new Argument(Long.valueOf(value), false);
	}

	/**
	 * String, Integer or Long.
	 */
	public Class<?> getObjectClass() {
		return value == null ? String.class : value.getClass();
	}

	public boolean mustBeQuoted() {
		return quoted;
	}

	/**
	 * The value as text (numbers in decimal); null for a null string.
	 */
	public String getString() {
		return value == null ? null : value.toString();
	}

	public int getInt() {
		// Truncates a Long: 4294967295L gives -1. A string throws ClassCastException.
		return ((Number) value).intValue();
	}

	public long getUInt() {
		// Sign-extends an Integer: -1 gives -1L, not 4294967295.
		return ((Number) value).longValue();
	}
}
