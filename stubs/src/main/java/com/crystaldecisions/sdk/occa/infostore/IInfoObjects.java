// Stand-in for the platform SDK's IInfoObjects, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IInfoObjects extends Iterable<IInfoObject>
{
	int size();

	IInfoObject get(int index);

	/** Adds a new object of the given kind, made by the plugin registered for the kind. */
	IInfoObject add(String kind) throws SDKException;
}
