/*
 * Assembles the CORBA PropertySet from an IPropertySet by delegating each part: the state
 * directly, the properties through PropertiesHelper, the SQL bindings through SQLBindingsHelper
 * and the locale through LocaleDescriptorHelper.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.interfaces.IPropertySet;

public class PropertySetHelper
{
	public static com.sap.connectivity.cs.remoting.protocol.CS.PropertySet newCorbaInstance(IPropertySet properties)
	{
		return new com.sap.connectivity.cs.remoting.protocol.CS.PropertySet(
			properties.getState(),
			PropertiesHelper.newCorbaInstance(properties.getProperties()),
			SQLBindingsHelper.newCorbaInstance(properties.bindingJavaTypes()),
			LocaleDescriptorHelper.newCorbaInstance(properties.Locale()));
	}
}
