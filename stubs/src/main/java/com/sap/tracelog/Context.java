// Stand-in for the trace library's Context (com.sap.tracelog), which can't be had here.
package com.sap.tracelog;

/** Trace context of the current thread. */
public final class Context
{
	private Context()
	{
	}

	/** The passport of the current thread: the correlation string a caller passed in, if any. */
	public static final class Info
	{
		private static final ThreadLocal<Info> CURRENT = ThreadLocal.withInitial(Info::new);

		private String passport;

		public static Info get()
		{
			return CURRENT.get();
		}

		public String passport()
		{
			return passport;
		}

		/** Sets the passport of this thread, as the library does for an incoming call that carries one. */
		public void passport(String passport)
		{
			this.passport = passport;
		}
	}
}
