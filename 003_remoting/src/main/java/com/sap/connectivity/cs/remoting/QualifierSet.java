/*
 * Collection of QualifierType values; addItem and eraseAll override the core methods only to
 * delegate to them unchanged.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.QualifierType;

public class QualifierSet extends com.sap.connectivity.cs.core.QualifierSet
{
	private static final long serialVersionUID = -3538469201492205683L;

	@Override
	public boolean addItem(QualifierType item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
