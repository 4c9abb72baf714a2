// Stand-in for the platform SDK's IInfoObject, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;

import java.util.Date;

public interface IInfoObject
{
	int getID();

	String getCUID();

	String getTitle();

	void setTitle(String title);

	String getDescription();

	void setDescription(String description);

	int getParentID();

	void setParentID(int parentID);

	int getOwnerID();

	Date getUpdateTimeStamp() throws SDKException;

	IProperties properties();

	void save() throws SDKException;

	void deleteNow() throws SDKException;
}
