/*
 * Collection of ProcedureParamInfo entries; addItem narrows the accepted type and, like eraseAll,
 * passes straight to the core set.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.cs.core.ProcedureParamInfo;

public class ProcedureParamSet extends com.sap.connectivity.cs.core.ProcedureParamSet
{
	private static final long serialVersionUID = -7085297035015165168L;
	
	public boolean addItem(ProcedureParamInfo item)
	{
		return super.addItem(item);
	}

	@Override
	public void eraseAll()
	{
		super.eraseAll();
	}
}
