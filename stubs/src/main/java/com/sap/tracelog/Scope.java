// Stand-in for the trace library's Scope (com.sap.tracelog), which can't be had here.
package com.sap.tracelog;

/**
 * Trace scopes: opening one writes an entry line, closing it writes an exit line with the result or
 * error and the time spent.
 */
public final class Scope
{
	private Scope()
	{
	}

	public static class Scoper
	{
		private final TraceLog level;
		private final String unit;
		private final Object message;
		private final boolean marked;
		private final long start = System.nanoTime();
		private Object result;
		private Object error;
		private boolean closed;

		/** A marked scope tags its lines [IN]/[OUT] and adds the outcome; an unmarked message renders its own. */
		Scoper(TraceLog level, String unit, Object message, boolean marked)
		{
			this.level = level;
			this.unit = unit;
			this.message = message;
			this.marked = marked;
			level.write(unit, (marked ? "[IN] " : "") + message);
		}

		public void setResult(Object result)
		{
			this.result = result;
		}

		public void setError(Object error)
		{
			this.error = error;
		}

		public void close()
		{
			if (closed)
				return;
			closed = true;
			String outcome = !marked ? "" : error != null ? " [X] " + error : result != null ? " = " + result : "";
			level.write(unit, String.format("%s%s%s (%.3f ms)", marked ? "[OUT] " : "", message, outcome, (System.nanoTime() - start) / 1e6));
		}
	}

	/** A scope whose message is kept by a policy object; the message is rendered at entry and at exit. */
	public static class PolicyScoper<P> extends Scoper
	{
		private final P policy;

		PolicyScoper(TraceLog level, String unit, P policy)
		{
			super(level, unit, policy, false);
			this.policy = policy;
		}

		public P policy()
		{
			return policy;
		}
	}

	public static final class Timer<M>
	{
		private final M message;

		Timer(M message)
		{
			this.message = message;
		}

		public M message()
		{
			return message;
		}

		@Override
		public String toString()
		{
			return String.valueOf(message);
		}
	}
}
