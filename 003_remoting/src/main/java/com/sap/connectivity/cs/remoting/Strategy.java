/*
 * Strategy definition: tag, name, type, connection, skip-measures flag, SQL text, help, separator
 * character and description list, passed to the core class.
 */
package com.sap.connectivity.cs.remoting;

import java.util.List;

public class Strategy extends com.sap.connectivity.cs.core.Strategy
{
	public Strategy(String tag, String name, String type, String connection, boolean skipMeasures, String sql, String help, char separator, List<String> descriptions)
	{
		super(tag, name, type, connection, skipMeasures, sql, help, separator, descriptions);
	}
}
