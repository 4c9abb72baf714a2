// Stand-in for the platform SDK's IPluginFactory, which can't be had here.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

/** Makes the objects of one plugin kind. */
public interface IPluginFactory
{
	String getLocalizedDescription(Locale locale);

	String getLocalizedName(Locale locale);

	Object makePlugin(String platform) throws SDKException;
}
