// Stand-in for the platform SDK's ISessionMgr, which can't be had here.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ISessionMgr
{
	IEnterpriseSession logon(String user, String password, String cms, String authentication) throws SDKException;

	IEnterpriseSession logonWithToken(String token) throws SDKException;

	IEnterpriseSession getSession(String serializedSession) throws SDKException;
}
