package com.businessobjects.connectionserver;

/**
 * The name of a database object's qualifier; null when the database has none.
 */
public class QualifierType
{
	private final String name;

	private QualifierType(String name) {
		this.name = name;
	}

	public static QualifierType getInstance(String name) {
		return new QualifierType(name);
	}

	@Override
	public String toString() {
		// Returns null when the database has no qualifier; callers must check.
		return name;
	}
}
