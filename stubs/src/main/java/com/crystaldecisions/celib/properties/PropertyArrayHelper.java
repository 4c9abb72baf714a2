// Stand-in for the platform's celib PropertyArrayHelper, which can't be had here.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.internal.PropertyIDs;

/** A list kept in a bag: items named 1, 2, ... and their number under the count property. */
public class PropertyArrayHelper
{
	private final PropertyBag bag;
	private final String countName;

	public PropertyArrayHelper(PropertyBag bag, int countID)
	{
		this.bag = bag;
		this.countName = PropertyIDs.name(Integer.valueOf(countID));
		if (bag.get(countName) == null)
			bag.addItem(countName, 0, 0);
	}

	public void add(Object value)
	{
		int count = ((Number) bag.get(countName).getValue()).intValue() + 1;
		bag.addItem(String.valueOf(count), value, 0);
		bag.addItem(countName, count, 0);
	}
}
