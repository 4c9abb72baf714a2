// Stand-in for the platform SDK's IConfiguredService, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.common;

/** A service hosted by a server. */
public interface IConfiguredService
{
	String getCUID();

	ServiceState getServiceStatusEnum();
}
