/*
 * Holds the identity of a database object in final fields, set once through a subclass constructor
 * and read back through the getters.
 */
package com.businessobjects.connectionserver;

/**
 * A database object (table, view, procedure...): qualifier, owner, name, type and description.
 */
public abstract class DBObject
{
	private final QualifierType qualifier;
	private final OwnerType owner;
	private final String name;
	private final String type;
	private final String description;

	/**
	 * Each argument is stored as given, with no check for null or empty values.
	 */
	protected DBObject(QualifierType qualifier, OwnerType owner, String name, String type, String description) {
		this.qualifier = qualifier;
		this.owner = owner;
		this.name = name;
		this.type = type;
		this.description = description;
	}

	public QualifierType Qualifier() {
		return qualifier;
	}

	public OwnerType Owner() {
		return owner;
	}

	public String Name() {
		return name;
	}

	/**
	 * The type is kept as the database's own text rather than as an enum.
	 */
	public String Type() {
		return type;
	}

	public String Description() {
		return description;
	}
}
