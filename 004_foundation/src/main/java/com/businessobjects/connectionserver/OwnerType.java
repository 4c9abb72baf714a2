package com.businessobjects.connectionserver;

/**
 * The name of a database object's owner; null when the database has none.
 */
public class OwnerType
{
	private final String name;

	private OwnerType(String name) {
		this.name = name;
	}

	public static OwnerType getInstance(String name) {
		return new OwnerType(name);
	}

	@Override
	public String toString() {
		// Returns null when the database has no owner; callers must check.
		return name;
	}
}
