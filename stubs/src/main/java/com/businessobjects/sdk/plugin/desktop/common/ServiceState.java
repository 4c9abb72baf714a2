// Stand-in for the platform SDK's ServiceState, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.common;

public enum ServiceState
{
	RUNNING, STOPPED
}
