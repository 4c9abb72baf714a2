// Stand-in for the platform's celib Property, which can't be had here.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.IProperty;

import java.io.Serializable;

/** A named value with flags; a container property holds a nested PropertyBag. */
public class Property implements IProperty, com.crystaldecisions.enterprise.ocaframework.IProperty, Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private final Object value;
	private final int flags;

	Property(String name, Object value, int flags)
	{
		this.name = name;
		this.value = value;
		this.flags = flags;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}

	public int getFlags()
	{
		return flags;
	}

	public boolean getBoolean()
	{
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}

	public boolean isContainer()
	{
		return value instanceof PropertyBag;
	}

	@Override
	public String toString()
	{
		return name + "=" + value;
	}
}
