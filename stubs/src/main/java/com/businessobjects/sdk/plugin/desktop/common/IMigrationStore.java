// Stand-in for the platform SDK's IMigrationStore, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.common;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/** What the platform's migration hands a plugin to read and change rights. */
public interface IMigrationStore
{
	IMigrationUpdateResult newUpdateResultInstance();

	IUnifiedExplicitPrincipals wrapExplicitPrincipals(int srcVersion, IInfoObject object) throws SDKException;

	IUnifiedRights wrapCustomRoleRights(Object roleRights) throws SDKException;

	interface IUnifiedExplicitPrincipals extends Iterable<IUnifiedExplicitPrincipal>
	{
	}

	/** A principal with rights set explicitly on an object. */
	interface IUnifiedExplicitPrincipal extends IUnifiedRights
	{
	}

	interface IUnifiedRights
	{
		/** The right with the id for the kind, or null. */
		IUnifiedRight getRight(int id, String kind, boolean owner) throws SDKException;

		void removeRight(int id, String kind, boolean owner) throws SDKException;

		IUnifiedRight addRight(int id, String kind, boolean owner, Set<String> scopes) throws SDKException;
	}

	interface IUnifiedRight
	{
		Set<String> getScopes();

		Set<String> getGrantedScopes();

		void setGranted(Set<String> scopes, boolean granted);
	}
}
