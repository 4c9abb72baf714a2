/*
 * Collection of Level items; adding and erasing pass through to the core LevelSet unchanged.
 */
package com.sap.connectivity.cs.remoting;

public class LevelSet extends com.sap.connectivity.cs.core.LevelSet
{
	private static final long serialVersionUID = 4349590318855670855L;
		
	public boolean addItem(Level item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
