/*
 * Collection of OwnerType values; addItem and eraseAll override the core methods only to delegate
 * to them.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.OwnerType;

public class OwnerSet extends com.sap.connectivity.cs.core.OwnerSet
{
	private static final long serialVersionUID = -6318759082420549191L;

	@Override
	public boolean addItem(OwnerType item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
