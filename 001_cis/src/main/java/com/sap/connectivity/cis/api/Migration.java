package com.sap.connectivity.cis.api;

import com.businessobjects.sdk.plugin.desktop.common.IMigrationStore;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationUpdateResult;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.PropertyIDs;
import com.sap.connectivity.cis.helpers.RightsUpdater;
import com.sap.connectivity.cis.helpers.ScopeTracer;
import com.sap.connectivity.cis.plugin.impl.DataConnectionUtils;
import com.sap.connectivity.cis.plugin.impl.LegacyConnectionAttributes;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Date;

/**
 * Migration - Facade for migration related facilities
 */
public class Migration {

  /**
   * Migrate a legacy connection info to the new server.
   * 
   * @param obj The existing object at the legacy server.
   * @throws SDKException
   */
  public static void migrateFromLegacyDC(IInfoObject obj) throws SDKException {
    Scope.Scoper scope = TraceLog.XS.unit(ConnectionManager.TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(Migration.class, "migrateFromLegacyDC"));
    try {
      // Legacy connection attributes are stored in a nested container property, so both the
      // container and the attribute inside it must be present, or PropertyNotFound is thrown.
      IProperty metaProp = obj.properties().getProperty(PropertyIDs.SI_METADATA_PROPERTIES);
      if ((metaProp == null) || !metaProp.isContainer()) {
        throw new SDKException.PropertyNotFound("SI_METADATA_PROPERTIES");
      }
      IProperties metaProps = (IProperties) metaProp.getValue();
      IProperty prop = metaProps.getProperty(PropertyIDs.SI_METADATA_BVCONN_ATTRIBUTES);
      if (prop == null) {
        throw new SDKException.PropertyNotFound("SI_METADATA_BVCONN_ATTRIBUTES");
      }
      String attributes = prop.getValue().toString();
      // The legacy attribute string is parsed into a new Connection, and its settings are then
      // written back onto the same object's properties.
      Connection connection = LegacyConnectionAttributes.createConnection(attributes);
      IProperties currentProps = obj.properties();
      // The migration time becomes the connection timestamp.
      DataConnectionUtils.addConnectionProperties(connection, new Date(System.currentTimeMillis()), currentProps);
      // Kind and ProgID are changed only after the connection properties are written, so an error
      // during parsing leaves the object with its legacy kind.
      currentProps.setProperty(PropertyIDs.SI_SPECIFIC_KIND, "CCIS.DataConnection");
      currentProps.setProperty(PropertyIDs.SI_KIND, "CCIS.DataConnection");
      currentProps.setProperty(PropertyIDs.SI_SPECIFIC_PROGID, "CrystalEnterprise.CCIS.DataConnection");
      currentProps.setProperty(PropertyIDs.SI_PROGID, "CrystalEnterprise.CCIS.DataConnection");
    } finally {
      scope.close();
    }
  }

  /**
   * Update all role rights of an entity as part of the migration, see updateDCLegacyRights() for details.
   * 
   * @param updateResult  Token to report errors in.
   * @param srcVersion    The ID of the version being migrated
   * @param store         Migration store wrapper to get access to the rights
   * @param obj           Info Object to apply to
   * @throws SDKException
   */
  public static void updateDCLegacyRights(IMigrationUpdateResult updateResult, int srcVersion,
      IMigrationStore store, IInfoObject obj) throws SDKException {
    Scope.Scoper scope = TraceLog.XS.unit(ConnectionManager.TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(Migration.class, "updateDCLegacyRights"));
    try {
      // Errors are not thrown from here; RightsUpdater reports SDKExceptions into updateResult.
      RightsUpdater.updateDCLegacyRights(updateResult, srcVersion, store, obj);
    } finally {
      scope.close();
    }
  }

  /**
   * Update all rights of an entity as part of the migration, moving the legacy right ids 7 and 8
   * from MetaData.DataConnection to CCIS.DataConnection.
   * 
   * @param updateResult  Token to report errors in.
   * @param rights        Right range to be updated
   * @throws SDKException
   */
  public static void updateDCLegacyRights(IMigrationUpdateResult updateResult,
      com.businessobjects.sdk.plugin.desktop.common.IMigrationStore.IUnifiedRights rights) throws SDKException {
    Scope.Scoper scope = TraceLog.XS.unit(ConnectionManager.TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(Migration.class, "updateDCLegacyRights"));
    try {
      // Unlike the per-object overload, this one lets SDKException propagate to the caller.
      RightsUpdater.updateDCLegacyRights(updateResult, rights);
    } finally {
      scope.close();
    }
  }
}
