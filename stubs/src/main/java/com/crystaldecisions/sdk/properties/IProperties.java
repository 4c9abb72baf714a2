// Stand-in for the platform SDK's IProperties, which can't be had here.
package com.crystaldecisions.sdk.properties;

/**
 * A property bag. A property is named by its name or by the id {@code PropertyIDs} gives it.
 */
public interface IProperties
{
	IProperty getProperty(Object id);

	/** The nested bag held by a container property, or null. */
	IProperties getProperties(Object id);

	/** Sets a value, keeping the flags of the property it replaces. */
	void setProperty(Object id, Object value);

	boolean containsKey(Object id);

	Object remove(Object id);

	Object removeLocal(Object id);

	IProperty add(Object id, Object value, int flags);

	/** Adds a container property holding a new, empty bag and returns that bag. */
	IProperties addProperties(Object id);
}
