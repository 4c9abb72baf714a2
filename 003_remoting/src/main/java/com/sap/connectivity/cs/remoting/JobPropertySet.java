/*
 * Job property set created with core defaults or from an existing core job property set; both
 * constructors may throw CSException.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.foundation.api.CSException;

public class JobPropertySet extends com.sap.connectivity.cs.core.JobPropertySet
{
	public JobPropertySet() throws CSException
	{
	}
	
	public JobPropertySet(com.sap.connectivity.cs.core.JobPropertySet properties) throws CSException
	{
		super(properties);
	}
}
