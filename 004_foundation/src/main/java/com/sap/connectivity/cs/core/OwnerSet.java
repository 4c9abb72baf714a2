/*
 * Ordered list of a database's owners; addItem takes an OwnerType or a plain name.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.OwnerType;

import java.util.ArrayList;

/**
 * The owners (schemas) of a database.
 */
public class OwnerSet extends ArrayList<OwnerType>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(OwnerType item) {
		return add(item);
	}

	/**
	 * Wraps the name through OwnerType.getInstance before appending it.
	 */
	public boolean addItem(String owner) {
		return add(OwnerType.getInstance(owner));
	}

	public void eraseAll() {
		clear();
	}
}
