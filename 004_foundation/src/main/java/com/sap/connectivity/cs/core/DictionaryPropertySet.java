package com.sap.connectivity.cs.core;

import com.sap.connectivity.cs.interfaces.IPropertySet;

/**
 * The properties of a data source as its configuration gives them.
 */
public class DictionaryPropertySet extends PropertySet implements com.businessobjects.connectionserver.DictionaryPropertySet
{
	public DictionaryPropertySet() {
	}

	/**
	 * Copies properties, bindings, locale and state from the source.
	 */
	public DictionaryPropertySet(IPropertySet source) {
		super(source);
	}
}
