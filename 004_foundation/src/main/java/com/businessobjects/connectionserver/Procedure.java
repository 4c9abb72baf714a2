package com.businessobjects.connectionserver;

/**
 * A stored procedure; its type is the one the driver reports (e.g. "PROCEDURE", "FUNCTION").
 */
public class Procedure extends DBObject
{
	public Procedure(String qualifier, String owner, String name, String type, String description) {
		// A null qualifier or owner is still wrapped, and the wrapper's toString then returns
		// null.
		this(QualifierType.getInstance(qualifier), OwnerType.getInstance(owner), name, type, description);
	}

	/**
	 * A procedure without description.
	 */
	public Procedure(QualifierType qualifier, OwnerType owner, String name, String type) {
		// The description is null, not an empty string.
		this(qualifier, owner, name, type, null);
	}

	protected Procedure(QualifierType qualifier, OwnerType owner, String name, String type, String description) {
		super(qualifier, owner, name, type, description);
	}
}
