/*
 * A list of data source strategies, kept in insertion order.
 */
package com.businessobjects.connectionserver;

import java.util.ArrayList;

public class StrategySet extends ArrayList<Strategy>
{
	private static final long serialVersionUID = 1L;
}
