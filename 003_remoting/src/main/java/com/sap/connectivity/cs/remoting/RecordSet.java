/*
 * Collection of Record rows whose add and erase operations pass directly to the core RecordSet.
 */
package com.sap.connectivity.cs.remoting;

public class RecordSet extends com.sap.connectivity.cs.core.RecordSet
{
	private static final long serialVersionUID = -7028259656251051818L;

	public boolean addItem(Record item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
