// Stand-in for the trace library's TraceLog (com.sap.tracelog), which can't be had here.
package com.sap.tracelog;

/**
 * Trace levels. A level traces when it is at least as severe as the threshold named by the system
 * property {@code tracelog.level} (XS, M or Warning; "off" traces nothing; default Warning). Trace
 * lines go to standard error.
 */
public final class TraceLog
{
	public static final TraceLog XS = new TraceLog("XS", 1);
	public static final TraceLog M = new TraceLog("M", 2);
	public static final TraceLog Warning = new TraceLog("Warning", 3);

	private final String name;
	private final int severity;

	private TraceLog(String name, int severity)
	{
		this.name = name;
		this.severity = severity;
	}

	/** Writes a message at level M. */
	public static void M(String message)
	{
		M.println(message);
	}

	public boolean wouldTrace()
	{
		String threshold = System.getProperty("tracelog.level", "Warning");
		for (TraceLog level : new TraceLog[] { XS, M, Warning })
		{
			if (level.name.equalsIgnoreCase(threshold))
				return severity >= level.severity;
		}
		return false;
	}

	public void println(String message)
	{
		write(null, message);
	}

	/** Starts a scope description for the given trace unit. */
	public Builder unit(String unit)
	{
		return new Builder(this, unit);
	}

	/** Opens a timed scope named by the given title, without a unit. */
	public Scope.PolicyScoper<Scope.Timer<String>> scope(String title)
	{
		return new Scope.PolicyScoper<Scope.Timer<String>>(this, null, new Scope.Timer<String>(title));
	}

	/** Writes the title of a call and returns it, to name an outgoing call. */
	public String title(String title)
	{
		write(null, "title " + title);
		return title;
	}

	void write(String unit, String text)
	{
		if (wouldTrace())
			System.err.printf("[%s] %s%s%n", name, unit == null ? "" : unit + ": ", text);
	}

	/** Arguments of a scope to open. */
	public static final class Builder
	{
		private final TraceLog level;
		private final String unit;
		private final StringBuilder args = new StringBuilder();

		Builder(TraceLog level, String unit)
		{
			this.level = level;
			this.unit = unit;
		}

		public Builder arg(String name, Object value)
		{
			args.append(args.length() == 0 ? "" : ", ").append(name).append('=').append(value);
			return this;
		}

		public Scope.Scoper scope(String name)
		{
			return new Scope.Scoper(level, unit, name + "(" + args + ")", true);
		}

		public <M> Scope.PolicyScoper<Scope.Timer<M>> scope(M message)
		{
			return new Scope.PolicyScoper<Scope.Timer<M>>(level, unit, new Scope.Timer<M>(message));
		}
	}
}
