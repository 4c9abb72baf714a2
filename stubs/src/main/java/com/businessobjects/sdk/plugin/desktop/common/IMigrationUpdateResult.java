// Stand-in for the platform SDK's IMigrationUpdateResult, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.common;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IMigrationUpdateResult
{
	void addError(SDKException error);
}
