/*
 * OLAP hierarchy descriptor with names, description, caption, display folder and a property set,
 * all passed unchanged to the base constructor.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.OLAPObject;

public class Hierarchy extends com.businessobjects.connectionserver.Hierarchy
{
	public Hierarchy(String name, String uniqueName, String description, String caption, String displayFolder, OLAPObject.PropertySet properties)
	{
		super(name, uniqueName, description, caption, displayFolder, properties);
	}
}
