/*
 * Describes a database by name and family, with support given either as an int connectivity type
 * or as a set of support levels.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.PropertySet;

import java.util.Set;

public class DataBase extends com.businessobjects.connectionserver.DataBase
{
	public DataBase(String name, String family, int connectivityType)
	{
		super(name, family, connectivityType);
	}
	
	public DataBase(String name, String family, Set<PropertySet.SupportLevel> supportLevel)
	{
		super(name, family, supportLevel);
	}
}
