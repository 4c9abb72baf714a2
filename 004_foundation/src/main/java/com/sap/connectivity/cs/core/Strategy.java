/*
 * Makes the shared strategy type constructible from the core. Every argument, separator and
 * description list included, goes unchanged to the superclass.
 */
package com.sap.connectivity.cs.core;

import java.util.List;

public class Strategy extends com.businessobjects.connectionserver.Strategy
{
	public Strategy(String tag, String name, String type, String connection, boolean skipMeasures, String sql, String help, char separator,
			List<String> descriptions) {
		super(tag, name, type, connection, skipMeasures, sql, help, separator, descriptions);
	}
}
