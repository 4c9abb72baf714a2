package com.businessobjects.connectionserver;

import java.util.ArrayList;

/**
 * The arguments of a resource entry, in the order they are filled in.
 */
public class ArgumentSet extends ArrayList<Argument>
{
	private static final long serialVersionUID = 1L;

	protected ArgumentSet(int capacity) {
		super(capacity);
	}

	public static ArgumentSet getInstance() {
		// 10 is only the starting capacity; the set grows past it.
		return new ArgumentSet(10);
	}

	public static ArgumentSet getInstance(int capacity) {
		return new ArgumentSet(capacity);
	}
}
