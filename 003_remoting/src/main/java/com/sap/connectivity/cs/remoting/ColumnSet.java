/*
 * Column info collection whose add and erase operations pass straight to the core ColumnSet.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.cs.core.ColumnInfo;

public class ColumnSet extends com.sap.connectivity.cs.core.ColumnSet
{
	private static final long serialVersionUID = 4752392473589742289L;
	
	public boolean addItem(ColumnInfo item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
