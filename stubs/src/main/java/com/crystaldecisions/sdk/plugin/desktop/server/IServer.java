// Stand-in for the platform SDK's IServer, which can't be had here.
package com.crystaldecisions.sdk.plugin.desktop.server;

import com.businessobjects.sdk.plugin.desktop.common.IConfiguredServices;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

/** The repository object of a server process. */
public interface IServer extends IInfoObject
{
	String getServerKind();

	IConfiguredServices getHostedServices();
}
