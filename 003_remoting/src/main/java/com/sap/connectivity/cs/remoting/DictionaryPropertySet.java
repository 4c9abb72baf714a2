/*
 * Dictionary property set built either with the core defaults or from an existing IPropertySet;
 * the second form may throw CSException.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.foundation.api.CSException;

public class DictionaryPropertySet extends com.sap.connectivity.cs.core.DictionaryPropertySet
{
	public DictionaryPropertySet()
	{
	}
	
	public DictionaryPropertySet(IPropertySet properties) throws CSException
	{
		super(properties);
	}
}
