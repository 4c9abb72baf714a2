package com.sap.connectivity.cs.java.drivers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The parameters of a statement, read row by row: the server binds a row, runs the statement and
 * moves to the next row.
 */
public class ParameterSet implements com.businessobjects.connectionserver.datasources.ddk.ParameterSet {

	private final List<com.businessobjects.connectionserver.datasources.ddk.Parameter> parameters = new ArrayList<com.businessobjects.connectionserver.datasources.ddk.Parameter>();
	private final int rows;
	private int row = 0;

	public ParameterSet(com.businessobjects.connectionserver.ParameterSet parameters) {
		for (com.businessobjects.connectionserver.Parameter parameter : parameters) {
			this.parameters.add(new Parameter(parameter, this));
		}
		// The row count comes from the first parameter, so no parameters means no rows.
		this.rows = parameters.isEmpty() ? 0 : parameters.get(0).size();
	}

	public Iterator<com.businessobjects.connectionserver.datasources.ddk.Parameter> iterator() {
		return parameters.iterator();
	}

	public int size() {
		return parameters.size();
	}

	public boolean atLastRow() {
		// With one row or none, the set starts at its last row.
		return row >= rows - 1;
	}

	/**
	 * Moves to the next row; false when there is none.
	 */
	public boolean nextRow() {
		// Moves on even when it returns false, so row() then points past the data.
		return ++row < rows;
	}

	int row() {
		return row;
	}
}
