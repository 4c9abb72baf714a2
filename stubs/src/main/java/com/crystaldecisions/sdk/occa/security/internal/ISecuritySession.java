// Stand-in for the platform SDK's ISecuritySession, which can't be had here.
package com.crystaldecisions.sdk.occa.security.internal;

public interface ISecuritySession
{
	String getAPSName();

	String getClusterName();

	String getUserURI();

	String getLogonToken();
}
