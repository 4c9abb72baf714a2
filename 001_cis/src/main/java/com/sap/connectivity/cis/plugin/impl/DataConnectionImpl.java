/*
 * Implements the data-connection info object by keeping the connection as a ConnectionAttributes
 * snapshot and moving it between that snapshot and the object's property bags. setConnection
 * replaces the snapshot and marks it dirty. pack and prepareForSerialization write it into a bag
 * with a timestamp, and unpack and initFromSerialization read it back. The timestamp is refreshed
 * only when the connect or param string changes. As a migration plugin, it converts a legacy
 * connection description and updates legacy rights for sources below version 1400, and each public
 * method runs inside a trace scope closed in finally.
 */
package com.sap.connectivity.cis.plugin.impl;

import com.businessobjects.sdk.plugin.desktop.common.IMigrationDestination;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationPlugin;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationSource;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationStore;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationUpdateResult;
import com.businessobjects.sdk.plugin.desktop.customrole.ICustomRole;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAi.info_wire_ob3;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.PropertyIDs;
import com.sap.connectivity.cis.helpers.RightsUpdater;
import com.sap.connectivity.cis.helpers.ScopeTracer;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

class DataConnectionImpl extends AbstractInfoObject implements IDataConnection, IMigrationPlugin, IMigrationPlugin.IMigrationInheritableRightHandler
{
  private static final long serialVersionUID = -6818192223647385041L;

  private static final String TRACE_UNITNAME = "CCIS plugin";
  /**
   * This is the key under which the dirty flag travels in the serialization bag, so a pending
   * setConnection survives prepareForSerialization followed by initFromSerialization.
   */
  public static final String SI_CONNECTION_DIRTY = "SI_CONNECTION_DIRTY";
  /**
   * Set by setConnection and cleared by pack and unpack. While it is true, isDirty reports a
   * change even if the base class sees none, and pack rewrites the connection properties.
   */
  private boolean dirty = false;
  /**
   * Null until a connection is set or a bag is read; while it is null, getConnection returns null.
   */
  private ConnectionAttributes connAttributes = null;

  public DataConnectionImpl() {}

  public Connection getConnection() throws SDKException
  {
        Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "getConnection"));
    try
    {
      if (this.connAttributes == null) {
        return null;
      }
      // A snapshot with no network layer counts as incomplete and is reloaded from the main bag
      // before building; if required strings are still missing, createConnection then yields null.
      if (this.connAttributes.getNetworkLayerName() == null) {
        this.connAttributes = DataConnectionUtils.getConnectionProperties(this.m_rootBag.getPropertyBag(PropertyIDs.SI_MAINBAG));
      }

      return this.connAttributes.createConnection();
    } finally {
      scope.close();
    }
  }

  public boolean isConnectionAvailable()
    throws SDKException
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "isConnectionAvailable"));
    try
    {
      // Builds a full connection only to test it, so this carries the cost and the exceptions of
      // getConnection.
      if (getConnection() != null) {
        return true;
      }
      return false;

    }
    finally {
      scope.close();
    }
  }

  public void setConnection(Connection connection)
    throws SDKException
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "setConnection"));
    try
    {
      // Conversion happens now, so read errors surface here as SDKException; the property bag is
      // written only later, by pack or prepareForSerialization.
      this.connAttributes = new ConnectionAttributes(connection);
      this.dirty = true;
    } finally {
      scope.close();
    }
  }

  public Date getConnectionTimestamp()
  {
        Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "getConnectionTimestamp"));
    try
    {
      Date timestamp = null;
      try {
        PropertyBag props = this.m_rootBag.getPropertyBag(PropertyIDs.SI_MAINBAG);

        // The stored timestamp wins, and without one the object's update time is used. Any
        // SDKException while reading falls back to the current time, so this method never throws
        // SDKException.
        timestamp = (Date)DataConnectionUtils.getPropertyValue(props, "SI_CONNECTION_TIMESTAMP");

        if (timestamp == null)
          timestamp = getUpdateTimeStamp();
      }
      catch (SDKException localSDKException) {
        timestamp = new Date();
      }

      return timestamp; } finally { scope.close(); }
  }

  public Map<String, String> getClientParams() throws SDKException
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "getClientParams"));
    try
    {
      String clientParamString = this.connAttributes.getClientParams();
      try
      {
        // An empty stored client-parameter string is recomputed from a temporary connection built
        // from the connect and param strings; when both of those are empty, an empty map is
        // returned.
        if ((clientParamString == null) || (clientParamString.equals("")))
        {
          String connectString = this.connAttributes.getConnectString();
          String paramString = this.connAttributes.getParamString();

          if (((connectString == null) || (connectString.length() == 0)) && ((paramString == null) || (paramString.length() == 0)))
          {
            return new HashMap<>();
          }

          Connection tempConn = this.connAttributes.createConnection();
          clientParamString = SerializerHelper.extractClientParams(tempConn.Properties());
        }

        // Each of the three parser failures below is rethrown as a serialization error.
        Map clientParams = SerializerHelper.parseClientParams(clientParamString);
        return clientParams;
      } catch (SAXException e) {
        throw new SDKException.SerializationError(e);
      } catch (ParserConfigurationException e) {
        throw new SDKException.SerializationError(e);
      } catch (IOException e) {
        throw new SDKException.SerializationError(e);
      }
    } finally { scope.close(); }
  }

  public ConnectionDefinitionURI getURI() throws SDKException
  {
      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "getURI"));
    try
    {
      // The URI identifies the object by its CUID, not by any connection attribute.
      return new ConnectionDefinitionURI("cuid", getCUID());
    } finally {
      scope.close();
    }
  }

  public info_wire_ob3 pack(boolean forSerialisation)
  {
    Scope.Scoper scope =com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "pack"));
    try
    {
      // Only a dirty object rewrites its connection properties. evalTimestamp must run before
      // addConnectionProperties because it compares against the values still in the bag before
      // they are overwritten.
      if (this.dirty) {
        setProperty(PropertyIDs.SI_APPLICATION_OBJECT, Boolean.TRUE);

        PropertyBag currentProps = this.m_rootBag.getPropertyBag(PropertyIDs.SI_MAINBAG);
        Date timestamp = evalTimestamp(currentProps, this.connAttributes);
        DataConnectionUtils.addConnectionProperties(this.connAttributes, timestamp, currentProps);
        // Cleared before super.pack, so a later pack without another setConnection leaves the bag
        // as it is.
        this.dirty = false;
      }

      return super.pack(forSerialisation);
    } finally {
      scope.close();
    }
  }

  private Date evalTimestamp(PropertyBag currentProps, ConnectionAttributes updatedAttrs)
  {
    Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "evalTimestamp"));
    try
    {
      String currentConnectString = DataConnectionUtils.getPropertyValue(currentProps, "SI_CONNECTION_CONNECTSTRING", true);

      String currentParamString = DataConnectionUtils.getPropertyValue(currentProps, "SI_CONNECTION_PARAMSTRING", true);

      String updatedConnectString = updatedAttrs == null ? null : updatedAttrs.getConnectString();
      String updatedParamString = updatedAttrs == null ? null : updatedAttrs.getParamString();

      // Example: the bag holds connect string A and param P, and the new attributes hold A and P,
      // so there is no refresh and the existing timestamp is kept. Change either string to B, or
      // let either side be null, and the current time is used.
      boolean refreshTimestamp = (currentConnectString == null) || (updatedConnectString == null) || (!currentConnectString.equals(updatedConnectString)) || (currentParamString == null) || (updatedParamString == null) || (!currentParamString.equals(updatedParamString));

      if (refreshTimestamp) {
        return new Date(System.currentTimeMillis());
      }
      // getConnectionTimestamp always reads the root main bag, not currentProps, so when called
      // from prepareForSerialization the kept timestamp comes from the main bag rather than the
      // serialization bag.
      return getConnectionTimestamp(); } finally { scope.close(); }
  }

  public void unpack(ISecuritySession session, IInfoObjects collection, info_wire_ob3 ob)
  {
        Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "unpack"));
    try
    {
      // The flag is reset before the base class loads new data, so the snapshot read afterwards
      // counts as already stored.
      this.dirty = false;

      super.unpack(session, collection, ob);
      // This must follow super.unpack, which fills the root bag read here.
      this.connAttributes = DataConnectionUtils.getConnectionProperties(this.m_rootBag.getPropertyBag(PropertyIDs.SI_MAINBAG));

      return;
    }
    finally {
      scope.close();
    }
  }

  public boolean isDirty() {
        Scope.Scoper scope =com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "isDirty"));
    try
    {
      return (super.isDirty()) || (this.dirty);
    } finally {
      scope.close();
    }
  }

  public IMigrationUpdateResult updateInfoObject(int srcVersion, IMigrationSource migSource, IMigrationDestination migDest, IMigrationStore migStore, Locale locale)
    throws SDKException
  {

      Scope.Scoper scope =com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "updateInfoObject"));
    try
    {
      IMigrationUpdateResult updateResult = migStore.newUpdateResultInstance();

      // Sources at version 1400 or later need no conversion, and an empty result is returned
      // without touching the object.
      if (srcVersion >= 1400) {
        TraceLog.M("Source versions >= MigrationSourceEnterpriseVersion.VERSION14_0, exit updateInfoObject without doing anything ");

        return updateResult;
      }

      // Read before any property is rewritten, so the converted connection keeps the existing
      // timestamp, or the update or current time that getConnectionTimestamp falls back to.
      Date conntimestamp = getConnectionTimestamp();

      RightsUpdater.updateDCLegacyRights(updateResult, srcVersion, migStore, this);

      Connection connection = null;
      IProperties props = properties();
      IProperties metaProp = props.getProperties(PropertyIDs.SI_METADATA_PROPERTIES);

      // Without a metadata bag no connection is converted, but kind and prog ID are still
      // rewritten. With the bag present but lacking the attribute property, migration fails with
      // PropertyNotFound.
      if (metaProp != null) {
        IProperty prop = metaProp.getProperty(PropertyIDs.SI_METADATA_BVCONN_ATTRIBUTES);

        if (prop == null) {
          throw new SDKException.PropertyNotFound("SI_METADATA_BVCONN_ATTRIBUTES");
        }
        String attributes = prop.getValue().toString();
        connection = LegacyConnectionAttributes.createConnection(attributes);
      }

      IProperties currentProps = properties();

      // Reclassifies the object under this plugin's kind and prog ID, the same strings as the
      // interface constants.
      currentProps.setProperty(PropertyIDs.SI_SPECIFIC_KIND, "CCIS.DataConnection");
      currentProps.setProperty(PropertyIDs.SI_KIND, "CCIS.DataConnection");
      currentProps.setProperty(PropertyIDs.SI_SPECIFIC_PROGID, "CrystalEnterprise.CCIS.DataConnection");
      currentProps.setProperty(PropertyIDs.SI_PROGID, "CrystalEnterprise.CCIS.DataConnection");

      if (connection != null) {
        DataConnectionUtils.addConnectionProperties(connection, conntimestamp, currentProps);

      }

      // The legacy metadata bag is dropped once its content has been copied into connection
      // properties.
      if (currentProps.containsKey(PropertyIDs.SI_METADATA_PROPERTIES)) {
        currentProps.remove(PropertyIDs.SI_METADATA_PROPERTIES);
      }

      return updateResult;
    } finally {
      scope.close();
    }
  }

  public void updateInheritableRights(IMigrationUpdateResult updateResult, int srcVersion, IMigrationStore migStore, Locale locale, IInfoObject infoObj)
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "updateInheritableRights"));
    try
    {
      // Applies the same legacy-rights update as updateInfoObject, but to the given object rather
      // than to this one.
      RightsUpdater.updateDCLegacyRights(updateResult, srcVersion, migStore, infoObj);

      return; } finally {
      scope.close();
    }
  }

  public void updateIncludedRightsOnCustomRole(IMigrationUpdateResult updateResult, int srcVersion, IMigrationStore migStore, Locale locale, ICustomRole customRole)
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "updateIncludedRightsOnCustomRole"));
    try
    {
      // Errors are recorded in the update result rather than thrown, so this method never
      // propagates SDKException.
      RightsUpdater.updateDCLegacyRights(updateResult, migStore.wrapCustomRoleRights(customRole.getRoleRights()));
    }
    catch (SDKException e) {
      updateResult.addError(e);
    }
    finally
    {
      scope.close();
    }
  }

  protected void prepareForSerialization()
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "prepareForSerialization"));
    try
    {
      super.prepareForSerialization();
      setProperty(PropertyIDs.SI_APPLICATION_OBJECT, Boolean.TRUE);
      // Unlike pack, this writes the connection properties into the serialization bag on every
      // call, dirty or not. It also records the dirty flag beside them so the receiving side can
      // restore it.
      Date timestamp = evalTimestamp(this.m_serBag, this.connAttributes);
      DataConnectionUtils.addConnectionProperties(this.connAttributes, timestamp, this.m_serBag);

      this.m_serBag.addItem("SI_CONNECTION_DIRTY", new Boolean(this.dirty), 0);

      return; } finally {
      scope.close();
    }
  }

  public void initFromSerialization(ISecuritySession session, String packedRootProps, String packedSerProps, IFiles files, ISecurityInfo deltaSecurityInfo, ISecurityInfo2 deltaSecurityInfo2)
    throws SDKException
  {

      Scope.Scoper scope = com.sap.tracelog.TraceLog.XS.unit(TRACE_UNITNAME).scope(ScopeTracer.getMethodFullName(getClass(), "initFromSerialization"));
    try
    {
      super.initFromSerialization(session, packedRootProps, packedSerProps, files, deltaSecurityInfo, deltaSecurityInfo2);

      // A missing dirty entry leaves the flag unchanged.
      Property dirtyProp = this.m_serBag.get("SI_CONNECTION_DIRTY");

      if (dirtyProp != null) {
        this.dirty = dirtyProp.getBoolean();
      }

      // The snapshot is rebuilt from the serialization bag, the same bag prepareForSerialization
      // wrote it into.
      this.connAttributes = DataConnectionUtils.getConnectionProperties(this.m_serBag);

      return; } finally {
      scope.close();
    }
  }
}
