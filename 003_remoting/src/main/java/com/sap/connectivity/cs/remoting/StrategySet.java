/*
 * Core StrategySet with no added behavior beyond a fixed serialVersionUID.
 */
package com.sap.connectivity.cs.remoting;

public class StrategySet extends com.sap.connectivity.cs.core.StrategySet
{
	private static final long serialVersionUID = -7941969406375289961L;
}
