// Stand-in for the platform SDK's CrystalEnterprise entry point, which can't be had here.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.internal.Repository;

public final class CrystalEnterprise
{
	private CrystalEnterprise()
	{
	}

	/** The session manager of the in-memory repository servers of this process. */
	public static ISessionMgr getSessionMgr() throws SDKException
	{
		return Repository.SESSION_MGR;
	}
}
