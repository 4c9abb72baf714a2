// Stand-in for the platform SDK's ICustomRole, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.customrole;

public interface ICustomRole
{
	/** The role's rights, in the form IMigrationStore.wrapCustomRoleRights reads. */
	Object getRoleRights();
}
