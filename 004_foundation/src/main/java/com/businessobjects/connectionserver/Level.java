package com.businessobjects.connectionserver;

/**
 * A level of a hierarchy, with the SQL type of its members.
 */
public class Level extends OLAPObject
{
	private final SQLType type;

	/**
	 * Protected, so levels are created only within this package or by subclasses.
	 */
	protected Level(String name, String uniqueName, String description, String caption, SQLType type, PropertySet properties) {
		super(name, uniqueName, description, caption, properties);
		this.type = type;
	}
}
