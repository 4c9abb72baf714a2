/*
 * Collection of Table items whose add and erase operations defer directly to the core TableSet.
 */
package com.sap.connectivity.cs.remoting;

public class TableSet extends com.sap.connectivity.cs.core.TableSet
{
	private static final long serialVersionUID = -3484633327584050147L;

	public boolean addItem(Table item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
