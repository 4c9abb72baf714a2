/*
 * Ordered list of a database's tables and views. The five-string addItem builds a Table from
 * qualifier, owner, name, type and description. eraseAll clears the list.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Table;

import java.util.ArrayList;

/**
 * Tables and views of a database.
 */
public class TableSet extends ArrayList<Table>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(Table item) {
		return add(item);
	}

	public boolean addItem(String qualifier, String owner, String name, String type, String description) {
		return add(new Table(qualifier, owner, name, type, description));
	}

	public void eraseAll() {
		clear();
	}
}
