// Stand-in for the platform SDK's enterprise session, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.IUserInfo;
import com.crystaldecisions.sdk.occamgr.internal.IOCCAFactory;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

/**
 * A user's session on one repository server. Its serialized form, which is also its logon
 * token, is {@code key@server}.
 */
final class Session implements IEnterpriseSession, ISecuritySession
{
	final Repository repository;
	final String key;
	final String user;
	final int userID;
	private volatile boolean open = true;

	Session(Repository repository, String key, String user, int userID)
	{
		this.repository = repository;
		this.key = key;
		this.user = user;
		this.userID = userID;
	}

	void check() throws SDKException
	{
		if (!open)
			throw new SDKException("The session of " + user + " on " + repository.name + " is logged off");
	}

	public void logoff()
	{
		open = false;
		repository.end(key);
	}

	public String getSerializedSession() throws SDKException
	{
		check();
		return getLogonToken();
	}

	public Object getService(String name) throws SDKException
	{
		check();
		// Only the InfoStore service is offered in this stub, and any other name throws, while the
		// SDK's session hands out further services by name.
		if ("InfoStore".equals(name))
			return new InfoStore(this);
		throw new SDKException("No service " + name + " on " + repository.name);
	}

	public Object getService(String server, String name) throws SDKException
	{
		check();
		Object factory = Repository.registered(name);
		if (!(factory instanceof IOCCAFactory))
			throw new SDKException("No service " + name + " registered");
		return ((IOCCAFactory) factory).makeOCCA(server, this);
	}

	public IUserInfo getUserInfo() throws SDKException
	{
		check();
		return key -> {
			PropertyBag credentials = repository.get(userID).getPropertyBag("SI_SECONDARY_CREDENTIALS");
			return credentials == null ? null : credentials.getString(key);
		};
	}

	public IPluginMgr getPluginManager() throws SDKException
	{
		check();
		return kind -> {
			final int[] rootFolders = repository.rootFolderIDs(kind);
			return () -> rootFolders.clone();
		};
	}

	public String getAPSName()
	{
		return repository.name;
	}

	public String getClusterName()
	{
		return "@" + repository.name;
	}

	public String getUserURI()
	{
		return "occa://" + repository.name + "/User/" + userID;
	}

	public String getLogonToken()
	{
		return key + "@" + repository.name;
	}
}
