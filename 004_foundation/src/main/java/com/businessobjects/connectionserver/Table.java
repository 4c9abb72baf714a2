package com.businessobjects.connectionserver;

/**
 * A table or view; its type is the one the database reports (e.g. "TABLE", "VIEW").
 */
public class Table extends DBObject
{
	public Table(String qualifier, String owner, String name, String type, String description) {
		// A null qualifier or owner is wrapped, not rejected; the wrapper's toString then returns
		// null.
		this(QualifierType.getInstance(qualifier), OwnerType.getInstance(owner), name, type, description);
	}

	public Table(QualifierType qualifier, OwnerType owner, String name, String type, String description) {
		super(qualifier, owner, name, type, description);
	}
}
