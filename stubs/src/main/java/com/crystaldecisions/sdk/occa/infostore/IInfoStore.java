// Stand-in for the platform SDK's IInfoStore, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IInfoStore
{
	IInfoObjects newInfoObjectCollection();

	void commit(IInfoObjects objects) throws SDKException;

	IInfoObjects query(String query) throws SDKException;
}
