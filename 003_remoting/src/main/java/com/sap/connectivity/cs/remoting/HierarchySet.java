/*
 * Collection of Hierarchy items; addItem accepts only the remoting Hierarchy type, and both
 * methods defer to the core set.
 */
package com.sap.connectivity.cs.remoting;

public class HierarchySet extends com.sap.connectivity.cs.core.HierarchySet
{
	private static final long serialVersionUID = 1364840310515978592L;
	
	public boolean addItem(Hierarchy item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
