/*
 * Holds a cube hierarchy: the common OLAP object parts go to the superclass, and the display
 * folder is kept here.
 */
package com.businessobjects.connectionserver;

/**
 * A hierarchy of a cube dimension.
 */
public class Hierarchy extends OLAPObject
{
	private final String displayFolder;

	protected Hierarchy(String name, String uniqueName, String description, String caption, String displayFolder, PropertySet properties) {
		super(name, uniqueName, description, caption, properties);
		this.displayFolder = displayFolder;
	}
}
