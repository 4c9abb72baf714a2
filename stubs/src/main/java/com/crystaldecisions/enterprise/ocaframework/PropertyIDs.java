// Stand-in for the platform's ocaframework PropertyIDs, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

/** Property ids; the same ids as com.crystaldecisions.sdk.properties.internal.PropertyIDs. */
public final class PropertyIDs
{
	public static final Integer SI_NAME = define("SI_NAME");
	public static final Integer SI_TOTAL = define("SI_TOTAL");

	private PropertyIDs()
	{
	}

	public static Integer define(String name)
	{
		return com.crystaldecisions.sdk.properties.internal.PropertyIDs.define(name);
	}
}
