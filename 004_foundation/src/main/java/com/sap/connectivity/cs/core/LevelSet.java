/*
 * Ordered list of a hierarchy's levels; addItem appends one and eraseAll empties the list.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Level;

import java.util.ArrayList;

/**
 * The levels of a hierarchy.
 */
public class LevelSet extends ArrayList<Level>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(Level item) {
		return add(item);
	}

	public void eraseAll() {
		clear();
	}
}
