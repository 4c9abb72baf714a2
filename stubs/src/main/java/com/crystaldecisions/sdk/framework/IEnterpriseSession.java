// Stand-in for the platform SDK's IEnterpriseSession, which can't be had here.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

public interface IEnterpriseSession
{
	void logoff();

	String getSerializedSession() throws SDKException;

	Object getService(String name) throws SDKException;

	/** The client object of a service, made by the IOCCAFactory registered for the name. */
	Object getService(String server, String name) throws SDKException;

	IUserInfo getUserInfo() throws SDKException;

	IPluginMgr getPluginManager() throws SDKException;
}
