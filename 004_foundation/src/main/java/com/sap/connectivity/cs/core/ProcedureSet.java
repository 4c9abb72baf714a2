/*
 * Ordered list of a database's stored procedures. The five-string addItem builds a Procedure from
 * qualifier, owner, name, type and description before appending it.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Procedure;

import java.util.ArrayList;

/**
 * The stored procedures of a database.
 */
public class ProcedureSet extends ArrayList<Procedure>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(Procedure item) {
		return add(item);
	}

	public boolean addItem(String qualifier, String owner, String name, String type, String description) {
		return add(new Procedure(qualifier, owner, name, type, description));
	}

	public void eraseAll() {
		clear();
	}
}
