// Stand-in for the platform SDK's server message bundle, which can't be had here.
package com.crystaldecisions.sdk.exception.internal;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Server messages by id, from the bundle ServerMsgResources next to this class; an unknown id gives the id. */
public final class ServerMsgResourcesBundle
{
	private ServerMsgResourcesBundle()
	{
	}

	public static String getString(String id, Locale locale)
	{
		try
		{
			return ResourceBundle.getBundle("com.crystaldecisions.sdk.exception.internal.ServerMsgResources", locale).getString(id);
		}
		catch (MissingResourceException e)
		{
			return id;
		}
	}
}
