// Stand-in for the platform's celib IDHelper, which can't be had here.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.internal.PropertyIDs;

public final class IDHelper
{
	private IDHelper()
	{
	}

	/** The names of the property ids, comma separated, as a query's select list. */
	public static String toQueryString(Integer[] ids)
	{
		StringBuilder names = new StringBuilder();
		for (Integer id : ids)
			names.append(names.length() == 0 ? "" : ",").append(PropertyIDs.name(id));
		return names.toString();
	}
}
