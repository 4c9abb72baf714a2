/*
 * OLAP measure descriptor taking an int level, names, description, caption, display folder,
 * measure group, unit unique name, SQL type and property set, all passed in that order to the base
 * constructor.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.OLAPObject;
import com.businessobjects.connectionserver.SQLType;

public class Measure extends com.businessobjects.connectionserver.Measure
{
	public Measure(int level, String name, String uniqueName, String description, String caption, String displayFolder, String measureGroup,
        String unitUniqueName, SQLType type, OLAPObject.PropertySet properties)
	{
		super(level, name, uniqueName, description, caption, displayFolder, measureGroup, unitUniqueName, type, properties);
	}
}
