package com.businessobjects.connectionserver.datasources.ddk;

import java.util.Iterator;

/**
 * The parameters of a statement, one value each per row; they are read at the current row.
 */
public interface ParameterSet {

	Iterator<Parameter> iterator();

	int size();

	/**
	 * Tells whether the current row is the last one of the set.
	 */
	boolean atLastRow();
}
