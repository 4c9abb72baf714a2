package com.businessobjects.connectionserver;

import java.util.ArrayList;

/**
 * The parameters of a statement, in the order of its markers.
 */
public class ParameterSet extends ArrayList<Parameter>
{
	private static final long serialVersionUID = 1L;

	protected ParameterSet(int capacity) {
		super(capacity);
	}

	/**
	 * Capacity is only the starting size; the set starts empty and grows.
	 */
	public static ParameterSet getInstance(int capacity) {
		return new ParameterSet(capacity);
	}
}
