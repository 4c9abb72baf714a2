/*
 * Holds a serializable snapshot of one connection's settings: network layer, database, connect and
 * param strings, a client-parameter string and three flags. It is filled either field by field
 * from stored values or by reading a live Connection, and createConnection turns it back into a
 * Connection. Only the four strings and the SSO flag are used in that rebuild. The OLAP and
 * database-mapping flags and the client-parameter string are kept for readers but are not applied
 * to the rebuilt connection.
 */
package com.sap.connectivity.cis.plugin.impl;

import com.crystaldecisions.sdk.exception.SDKException;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectivityType;

import java.io.Serializable;

class ConnectionAttributes implements Serializable {
  private static final long serialVersionUID = -6818198643647385041L;
  private final String networkLayerName;
  private final String dataBaseName;
  private final String connectString;
  private final String paramString;
  private final String clientParamString;
  private final Boolean usesSSO;
  private final Boolean isOLAP;
  private final Boolean usesDBMapping;

  /**
   * Builds from already-stored values, any of which may be null; the accessors pass null flags
   * through, except usesDBMapping.
   */
  ConnectionAttributes(String networkLayerName, String dataBaseName, String connectString, String paramString, String clientParamString, Boolean usesSSO, Boolean isOLAP, Boolean usesDBMapping)
  {
    this.networkLayerName = networkLayerName;
    this.dataBaseName = dataBaseName;
    this.connectString = connectString;
    this.paramString = paramString;
    this.clientParamString = clientParamString;
    this.usesSSO = usesSSO;
    this.isOLAP = isOLAP;
    this.usesDBMapping = usesDBMapping;
  }

  /**
   * Reads the attributes from a live connection; any exception raised during the reads, including
   * from property lookups, is rethrown as a serialization error, so callers see only SDKException.
   */
  ConnectionAttributes(Connection connection)
    throws SDKException
  {
    try
    {
      Connection.PropertySet props = connection.Properties();

      this.connectString = connection.ConnectString();
      this.paramString = connection.ParamString();
      this.clientParamString = SerializerHelper.extractClientParams(connection.Properties());
      this.networkLayerName = connection.NetworkLayer();
      this.dataBaseName = connection.DataBase();
      // SSO and database mapping both come from AUTHENTICATION_MODE, compared by identity with
      // enum constants; a missing key gives false, and one mode value can never set both flags.
      this.usesSSO =(props.containsKey("AUTHENTICATION_MODE") && props.get("AUTHENTICATION_MODE").ObjectValue() == AuthenticationMode.CallerImpersonation);
      // OLAP is decided by comparing the CONNECTIVITY_TYPE string with the OLAP constant's
      // toString; a missing key gives false.
      this.isOLAP =(props.containsKey("CONNECTIVITY_TYPE") && props.get("CONNECTIVITY_TYPE").StringValue().equals(ConnectivityType.OLAP.toString()));
      this.usesDBMapping =(props.containsKey("AUTHENTICATION_MODE") && props.get("AUTHENTICATION_MODE").ObjectValue() == AuthenticationMode.DatabaseMapping);
    }
    catch (Exception ex)
    {
      throw new SDKException.SerializationError(ex);
    }
  }

  String getNetworkLayerName() {
    return this.networkLayerName;
  }

  String getDataBaseName() {
    return this.dataBaseName;
  }

  String getConnectString() {
    return this.connectString;
  }

  String getParamString() {
    return this.paramString;
  }

  String getClientParams() {
    return this.clientParamString;
  }

  Boolean usesSSO() {
    return this.usesSSO;
  }

  Boolean isOLAP() {
    return this.isOLAP;
  }

  /**
   * Unlike usesSSO and isOLAP, this never returns null: a null stored flag reads as false.
   */
  Boolean usesDBMapping() {
    return (this.usesDBMapping == null) ? false : this.usesDBMapping.booleanValue();
  }

  Connection createConnection() throws SDKException.SerializationError
  {
    // All four strings are needed to build a connection; if any is null the result is null rather
    // than an exception, and getConnection passes that null on as "no connection".
    if ((getNetworkLayerName() == null) || (getDataBaseName() == null) || (getConnectString() == null) || (getParamString() == null)) {
      return null;
    }
    com.sap.connectivity.foundation.impl.Connection conn = null;
    try {
      conn = com.sap.connectivity.foundation.impl.Connection.getInstance(getNetworkLayerName(), getDataBaseName(), getConnectString(), getParamString());

      // Boolean.TRUE.equals tolerates a null flag, so an unknown SSO state simply adds no
      // authentication-mode property.
      if (Boolean.TRUE.equals(usesSSO())) {
        conn.putProperty("AUTHENTICATION_MODE", "CREDENTIALS", "Enum", AuthenticationMode.CallerImpersonation);
      }

      return conn;
    } catch (Exception e) {
      throw new SDKException.SerializationError(e);
    }
  }
}
