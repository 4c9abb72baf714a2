// Stand-in for the trace library's Interceptors (com.sap.tracelog), which can't be had here.
package com.sap.tracelog;

/**
 * Marks calls to outside systems. An outgoing call is serialized as ';'-separated fields:
 * {@code title=...;passport=...;start=...}; the passport field carries the current thread's passport.
 */
public final class Interceptors
{
	private Interceptors()
	{
	}

	public static String beforeOutgoingCall(String title)
	{
		String passport = Context.Info.get().passport();
		String call = "title=" + title + ";passport=" + (passport == null ? "" : passport) + ";start=" + System.nanoTime();
		TraceLog.M.println("[IN] outgoing call " + title);
		return call;
	}

	public static void afterOutgoingCall(String serializedCall, String error)
	{
		String title = "";
		long start = System.nanoTime();
		for (String field : serializedCall.split(";"))
		{
			if (field.startsWith("title="))
				title = field.substring(6);
			else if (field.startsWith("start="))
				start = Long.parseLong(field.substring(6));
		}
		TraceLog.M.println(String.format("[OUT] outgoing call %s: %s (%.3f ms)", title, error, (System.nanoTime() - start) / 1e6));
	}
}
