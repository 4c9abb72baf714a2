/*
 * OLAP level descriptor: names, description, caption, an SQL type and a property set, all passed
 * to the base class.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.OLAPObject;
import com.businessobjects.connectionserver.SQLType;

public class Level extends com.businessobjects.connectionserver.Level
{
	public Level(String name, String uniqueName, String description, String caption, SQLType type, OLAPObject.PropertySet properties)
	{
		super(name, uniqueName, description, caption, type, properties);
	}
}
