// Stand-in for the trace library's Pretty (com.sap.tracelog.util), which can't be had here.
package com.sap.tracelog.util;

import java.util.Formatter;
import java.util.List;

/** A trace message rendered only when it is written. */
public abstract class Pretty
{
	protected abstract void pretty(Formatter fmt);

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		pretty(new Formatter(sb));
		return sb.toString();
	}

	/** The items, comma separated. */
	public static String separated(List<?> items)
	{
		StringBuilder sb = new StringBuilder();
		String separator = "";
		for (Object item : items)
		{
			sb.append(separator).append(item);
			separator = ", ";
		}
		return sb.toString();
	}
}
