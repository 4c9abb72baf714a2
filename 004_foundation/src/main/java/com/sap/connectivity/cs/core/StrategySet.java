/*
 * The core's name for the shared strategy set; it adds nothing to it.
 */
package com.sap.connectivity.cs.core;

public class StrategySet extends com.businessobjects.connectionserver.StrategySet
{
	private static final long serialVersionUID = 1L;
}
