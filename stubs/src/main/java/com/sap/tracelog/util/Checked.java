// Stand-in for the trace library's Checked (com.sap.tracelog.util), which can't be had here.
package com.sap.tracelog.util;

public final class Checked
{
	private Checked()
	{
	}

	public static <T> T nonNullOrDefault(T value, T defaultValue)
	{
		return value != null ? value : defaultValue;
	}
}
