/*
 * Declares the contract for a data-connection info object: its kind and prog ID strings, the
 * property names under which a connection's settings are stored, and accessors that set or rebuild
 * a Connection, test whether one can be built, give its timestamp and client parameters, and
 * address the object by URI.
 */
package com.sap.connectivity.cis.plugin.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

import java.util.Date;
import java.util.Map;

public interface IDataConnection extends IInfoObject {
  String SI_KIND = "CCIS.DataConnection";
  String SI_PROGID = "CrystalEnterprise.CCIS.DataConnection";
  /**
   * These keys match the property names the implementation reads from its property bags, such as
   * the connect and param strings it compares when deciding whether to refresh the timestamp.
   */
  String SI_CONNECTION_NETWORKLAYER = "SI_CONNECTION_NETWORKLAYER";
  String SI_CONNECTION_DATABASE = "SI_CONNECTION_DATABASE";
  String SI_CONNECTION_CONNECTSTRING = "SI_CONNECTION_CONNECTSTRING";
  String SI_CONNECTION_PARAMSTRING = "SI_CONNECTION_PARAMSTRING";
  String SI_CONNECTION_CLIENTPARAMS = "SI_CONNECTION_CLIENTPARAMS";
  String SI_CONNECTION_USES_SSO = "SI_CONNECTION_USES_SSO";
  String SI_CONNECTION_IS_OLAP = "SI_CONNECTION_IS_OLAP";
  String SI_CONNECTION_TIMESTAMP = "SI_CONNECTION_TIMESTAMP";
  String SI_CONNECTION_USES_DBMAPPING = "SI_CONNECTION_USES_DBMAPPING";

  void setConnection(Connection connection) throws SDKException;

  Connection getConnection() throws SDKException;

  boolean isConnectionAvailable() throws SDKException;

  Date getConnectionTimestamp();

  Map<String, String> getClientParams() throws SDKException;

  ConnectionDefinitionURI getURI() throws SDKException;
}
