package com.businessobjects.connectionserver;

import java.util.EnumSet;

/**
 * Direction of a procedure parameter; the values are those of the wire enum (In 0, Out 1,
 * InOut 2).
 */
public enum Mode
{
	In,
	Out,
	InOut;

	/**
	 * The wire value is the ordinal, so reordering the constants changes what is sent and read.
	 */
	public int value() {
		return ordinal();
	}

	public static Mode valueOf(int value) {
		EnumSet<Mode> set = EnumSet.allOf(Mode.class);
		for (Mode e : set) {
			if (e.value() == value) {
				return e;
			}
		}
		throw new IllegalArgumentException( value + " (" + Mode.class.toString() + ")");
	}
}
