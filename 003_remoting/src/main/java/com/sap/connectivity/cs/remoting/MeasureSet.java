/*
 * Collection of Measure items whose add and erase operations defer to the core MeasureSet without
 * extra checks.
 */
package com.sap.connectivity.cs.remoting;

public class MeasureSet extends com.sap.connectivity.cs.core.MeasureSet
{
	private static final long serialVersionUID = 7268595282144215550L;
	
	public boolean addItem(Measure item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
