// Stand-in for the platform SDK's IPluginInfo, which can't be had here.
package com.crystaldecisions.sdk.occa.pluginmgr;

public interface IPluginInfo
{
	int[] getRootFolderIDs();
}
