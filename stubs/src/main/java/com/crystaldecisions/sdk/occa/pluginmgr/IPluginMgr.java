// Stand-in for the platform SDK's IPluginMgr, which can't be had here.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IPluginMgr
{
	IPluginInfo getPluginInfo(String kind) throws SDKException;
}
