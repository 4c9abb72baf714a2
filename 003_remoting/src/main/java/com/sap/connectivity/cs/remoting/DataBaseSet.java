/*
 * Plain ArrayList of DataBase entries; the second constructor copies another set's elements in
 * order.
 */
package com.sap.connectivity.cs.remoting;

import java.util.ArrayList;

public class DataBaseSet extends ArrayList<DataBase>
{
	private static final long serialVersionUID = -581770840117478508L;

	public DataBaseSet()
	{
		super();
	}
	
	public DataBaseSet(DataBaseSet databases)
	{
		super(databases);
	}
}
