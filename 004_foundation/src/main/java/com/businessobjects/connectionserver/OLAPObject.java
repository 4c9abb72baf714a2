package com.businessobjects.connectionserver;

import java.util.LinkedHashMap;

/**
 * An object of an OLAP cube: its name, unique name, description, caption and its further
 * properties by name.
 */
public abstract class OLAPObject
{
	/**
	 * Further properties of an OLAP object, by name.
	 */
	public static class PropertySet extends LinkedHashMap<String, String>
	{
		/**
		 * Insertion-ordered: a repeated name keeps its first position but takes the last value.
		 */
		private static final long serialVersionUID = 1L;
	}

	private final String name;
	private final String uniqueName;
	private final String description;
	private final String caption;
	private final PropertySet properties;

	protected OLAPObject(String name, String uniqueName, String description, String caption, PropertySet properties) {
		this.name = name;
		this.uniqueName = uniqueName;
		this.description = description;
		this.caption = caption;
		// The map is kept, not copied, so later changes to it show here.
		this.properties = properties;
	}
}
