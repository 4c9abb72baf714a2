// Stand-in for the platform SDK's IMigrationPlugin, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.common;

import com.businessobjects.sdk.plugin.desktop.customrole.ICustomRole;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Locale;

/** A plugin whose objects the platform's migration updates from older versions. */
public interface IMigrationPlugin
{
	IMigrationUpdateResult updateInfoObject(int srcVersion, IMigrationSource source, IMigrationDestination destination, IMigrationStore store, Locale locale)
			throws SDKException;

	interface IMigrationInheritableRightHandler
	{
		void updateInheritableRights(IMigrationUpdateResult result, int srcVersion, IMigrationStore store, Locale locale, IInfoObject object);

		void updateIncludedRightsOnCustomRole(IMigrationUpdateResult result, int srcVersion, IMigrationStore store, Locale locale, ICustomRole role);
	}
}
