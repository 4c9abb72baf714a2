// Stand-in for the platform SDK's IUserInfo, which can't be had here.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;

/** The logged-on user. */
public interface IUserInfo
{
	/** A secondary credential of the user: the entry of the user object's SI_SECONDARY_CREDENTIALS bag, or null. */
	String getSecondaryCredentialEx(String key) throws SDKException;
}
