/*
 * Ordered list of a cube's measures; addItem appends one and eraseAll removes all of them.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Measure;

import java.util.ArrayList;

/**
 * The measures of a cube.
 */
public class MeasureSet extends ArrayList<Measure>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(Measure item) {
		return add(item);
	}

	public void eraseAll() {
		clear();
	}
}
