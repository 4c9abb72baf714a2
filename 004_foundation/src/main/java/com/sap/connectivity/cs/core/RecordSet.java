package com.sap.connectivity.cs.core;

import java.util.ArrayList;

/**
 * The records of a result, in fetch order.
 */
public class RecordSet extends ArrayList<com.businessobjects.connectionserver.Record>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(com.businessobjects.connectionserver.Record item) {
		return add(item);
	}

	/**
	 * Drops every record, so the set can be filled again.
	 */
	public void eraseAll() {
		clear();
	}
}
