package com.sap.connectivity.cis.helpers;

import com.businessobjects.sdk.plugin.desktop.common.IMigrationStore;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationUpdateResult;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Helper to map and update rights
 */
public abstract class RightsUpdater {

  /**
   * All legacy right ids
   */
  private static final Collection<Integer> LEGACY_RIGHT_IDS = Collections.unmodifiableCollection(Arrays.asList(7, 8));

  /**
   * Right updater
   * 
   * @see com.sap.connectivity.cis.api.Migration#updateDCLegacyRights(IMigrationUpdateResult,
   * int,com.businessobjects.sdk.plugin.desktop.common.IMigrationStore, 
   * IInfoObject)
   */
  public static void updateDCLegacyRights(IMigrationUpdateResult updateResult, int srcVersion, IMigrationStore store,
      IInfoObject obj) {
    try {
      // Every explicit principal of the object is processed; the first SDKException stops the loop
      // and is recorded in updateResult, not thrown.
      IMigrationStore.IUnifiedExplicitPrincipals explicitPrincipals = store.wrapExplicitPrincipals(srcVersion, obj);
      for (IMigrationStore.IUnifiedExplicitPrincipal curExplicitPrincipal : explicitPrincipals) {
        updateDCLegacyRights(updateResult, curExplicitPrincipal);
      }
    } catch (SDKException e) {
      updateResult.addError(e);
    }
  }

  /**
   * Right updater
   * 
   * @param updateResult Updateresult for reporting
   * @param rights       Right range to be updated
   * @throws SDKException
   * @see com.sap.connectivity.cis.api.Migration#updateDCLegacyRights(IMigrationUpdateResult, IMigrationStore.IUnifiedRights)
   */
  public static void updateDCLegacyRights(IMigrationUpdateResult updateResult, IMigrationStore.IUnifiedRights rights) throws SDKException {
    for (int curLegacyRightId : LEGACY_RIGHT_IDS) {
      // A legacy right that is missing for this principal is skipped, so running the migration
      // again on an already moved right does nothing.
      IMigrationStore.IUnifiedRight curRight = rights.getRight(curLegacyRightId, "MetaData.DataConnection", false);
      if (null == curRight) {
        continue;
      }
      Set<String> orgDefinedScopes = curRight.getScopes();
      Set<String> orgGrantedScopes = curRight.getGrantedScopes();
      // Denied rights have no interface; compute them.
      Set<String> orgDeniedScopes = new HashSet<String>(orgDefinedScopes);
      // For example, with defined scopes {a,b,c} and granted {a}, the denied set is {b,c}.
      orgDeniedScopes.removeAll(orgGrantedScopes);

      // Replace the legacy right by the same right id for the new kind
      rights.removeRight(curLegacyRightId, "MetaData.DataConnection", false);
      // The scopes are read before the legacy right is removed, because after removal they can no
      // longer be read from it.
      IMigrationStore.IUnifiedRight newRight = rights.addRight(curLegacyRightId, "CCIS.DataConnection", false, orgDefinedScopes);
      newRight.setGranted(orgGrantedScopes, true);
      // Granted and denied are both set explicitly, so scopes that were denied stay denied and are
      // not simply left undefined.
      newRight.setGranted(orgDeniedScopes, false);
    }
  }

}
