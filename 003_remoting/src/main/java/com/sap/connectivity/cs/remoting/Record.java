/*
 * One row of core Field values; addItem passes each field to the core Record.
 */
package com.sap.connectivity.cs.remoting;

public class Record extends com.sap.connectivity.cs.core.Record
{
	private static final long serialVersionUID = 7335144577543689172L;
	
	public boolean addItem(com.sap.connectivity.cs.core.Field item)
	{
		return super.addItem(item);
	}
}
