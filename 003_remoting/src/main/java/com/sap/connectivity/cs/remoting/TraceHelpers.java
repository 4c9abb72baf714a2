/*
 * Holds tracing constants and joins a class and method name into a full name, such as
 * com.sap.connectivity.cs.remoting.TraceHelpers.x.
 */
package com.sap.connectivity.cs.remoting;

public class TraceHelpers
{
	private TraceHelpers()
	{
	}

	public final static String LOGGER_PROFILE = "Remoting";

	public final static String TRACE_UNITNAME = "CS";

	public static String getMethodFullName(Class<?> type, String name)
	{
		return String.format("%s.%s", type.getName(), name);
	}
}
