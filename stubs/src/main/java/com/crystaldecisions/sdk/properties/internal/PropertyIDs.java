// Stand-in for the platform SDK's property ids, which can't be had here.
package com.crystaldecisions.sdk.properties.internal;

import java.util.HashMap;
import java.util.Map;

/** Numeric ids of property names; a bag accepts either. */
public final class PropertyIDs
{
	private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();
	private static final Map<String, Integer> IDS = new HashMap<String, Integer>();

	public static final Integer SI_MAINBAG = define("SI_MAINBAG");
	public static final Integer SI_ID = define("SI_ID");
	public static final Integer SI_CUID = define("SI_CUID");
	public static final Integer SI_NAME = define("SI_NAME");
	public static final Integer SI_DESCRIPTION = define("SI_DESCRIPTION");
	public static final Integer SI_PARENTID = define("SI_PARENTID");
	public static final Integer SI_OWNERID = define("SI_OWNERID");
	public static final Integer SI_UPDATE_TS = define("SI_UPDATE_TS");
	public static final Integer SI_KIND = define("SI_KIND");
	public static final Integer SI_PROGID = define("SI_PROGID");
	public static final Integer SI_SPECIFIC_KIND = define("SI_SPECIFIC_KIND");
	public static final Integer SI_SPECIFIC_PROGID = define("SI_SPECIFIC_PROGID");
	public static final Integer SI_APPLICATION_OBJECT = define("SI_APPLICATION_OBJECT");
	public static final Integer SI_METADATA_PROPERTIES = define("SI_METADATA_PROPERTIES");
	public static final Integer SI_METADATA_BVCONN_ATTRIBUTES = define("SI_METADATA_BVCONN_ATTRIBUTES");

	private PropertyIDs()
	{
	}

	/** The id of a property name, given on first use. */
	public static synchronized Integer define(String name)
	{
		Integer id = IDS.get(name);
		if (id == null)
		{
			id = Integer.valueOf(IDS.size() + 1);
			IDS.put(name, id);
			NAMES.put(id, name);
		}
		return id;
	}

	/** The name of a property given by id or by name. */
	public static synchronized String name(Object id)
	{
		return id instanceof Integer ? NAMES.get(id) : (String) id;
	}
}
