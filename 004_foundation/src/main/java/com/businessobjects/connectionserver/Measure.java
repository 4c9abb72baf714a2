package com.businessobjects.connectionserver;

/**
 * A measure of a cube: its level, display folder, measure group, unit and SQL type.
 */
public class Measure extends OLAPObject
{
	private final int level;
	private final String displayFolder;
	private final String measureGroup;
	private final String unitUniqueName;
	private final SQLType type;

	/**
	 * The level comes first, before the name that starts the other OLAP constructors, so callers
	 * must keep this argument order.
	 */
	protected Measure(int level, String name, String uniqueName, String description, String caption, String displayFolder, String measureGroup,
			String unitUniqueName, SQLType type, PropertySet properties) {
		super(name, uniqueName, description, caption, properties);
		this.level = level;
		this.displayFolder = displayFolder;
		this.measureGroup = measureGroup;
		this.unitUniqueName = unitUniqueName;
		this.type = type;
	}
}
