/*
 * Collection of connection server Procedure objects, overriding the core add and erase methods
 * only to delegate to them.
 */
package com.sap.connectivity.cs.remoting;

public class ProcedureSet extends com.sap.connectivity.cs.core.ProcedureSet
{
	private static final long serialVersionUID = 8406311257175340715L;

	@Override
	public boolean addItem(com.businessobjects.connectionserver.Procedure item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
