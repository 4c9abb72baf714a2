/*
 * Ordered list of a cube dimension's hierarchies; addItem appends one and eraseAll empties the
 * list.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Hierarchy;

import java.util.ArrayList;

/**
 * The hierarchies of a cube dimension.
 */
public class HierarchySet extends ArrayList<Hierarchy>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(Hierarchy item) {
		return add(item);
	}

	public void eraseAll() {
		clear();
	}
}
