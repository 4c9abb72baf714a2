package com.sap.connectivity.cis.api;

import com.sap.connectivity.cis.helpers.ScopeTracer;
import com.sap.connectivity.cis.impl.DefaultConnectionManager;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

/**
 * The ConnectionManagerFactory provide methods for creating the ConnectionManager.
 * 
 * @see ConnectionManager
 */
public class ConnectionManagerFactory {

  /**
   * Return the singleton instance of ConnectionManagerFactory
   * 
   * @return singleton instance
   */
  public static ConnectionManagerFactory getInstance() {
    return INSTANCE;
  }
  
  /**
   * Create a new ConnectionManager for the given session credentials.
   * 
   * @deprecated Please use {@link #createFromCredentials(String, String, String, String)} instead
   * 
   * @param username String containing username details
   * @param password String containing password details
   * @param server String containing the host server
   * @param authtype String containing the authentication type
   * @return ConnectionManager instance
   * @throws CISException when the session cannot be created for the given server/credentials
   */
  @Deprecated
  public com.sap.connectivity.cis.api.ConnectionManager createConnectionManager(String username, String password, String server, String authtype) throws CISException {
    // Kept only as a deprecated alias; it behaves exactly like createFromCredentials.
    return createFromCredentials(username, password, server, authtype);
  }

  /**
   * Create a new ConnectionManager for the given session credentials.
   * 
   * @param username String containing username details
   * @param password String containing password details
   * @param server String containing the host server
   * @param authtype String containing the authentication type
   * @return ConnectionManager instance
   * @throws CISException when the session cannot be created for the given server/credentials
   */
  public com.sap.connectivity.cis.api.ConnectionManager createFromCredentials(String username, String password, String server, String authtype) throws CISException {
    // Username, server and authentication type go into the trace; the password is deliberately
    // left out of the arguments.
    Scope.Scoper scope = TraceLog.XS.unit(ConnectionManager.TRACE_UNITNAME).arg("username",username).arg("server",server).arg("authentication",authtype).scope(ScopeTracer.getMethodFullName(getClass(), "createFromCredentials"));
    try {
      // Building the manager opens the session; a failure surfaces as CISException before any
      // proxy wrapping happens.
      com.sap.connectivity.cis.api.ConnectionManager impl = new com.sap.connectivity.cis.impl.DefaultConnectionManager(username,password,server,authtype);
      // Tracing is on unless the system property ccis.apitracing is set to something other than
      // true, so callers usually get a Proxy and not a DefaultConnectionManager; never cast the
      // result to the implementation class.
      if (ScopeTracer.isTraceProxyEnabled()) {
        impl = (com.sap.connectivity.cis.api.ConnectionManager) ScopeTracer.newInstance(impl, ConnectionManager.TRACE_UNITNAME);
      } 
      return impl;
    } finally {
      // Closing in finally ends the trace scope even when the session cannot be created.
      scope.close();
    }
  }

  /**
   * Create a new ConnectionManager for the given session token.
   * 
   * @deprecated   Please use {@link #createFromToken(String)} instead
   * @param logonToken String containing logon token details
   * @return ConnectionManager instance
   * @throws CISException when the session cannot be created for the given token
   */
  @Deprecated
  public com.sap.connectivity.cis.api.ConnectionManager createConnectionManager(String logonToken) throws CISException {    
    // Kept only as a deprecated alias; it behaves exactly like createFromToken.
    return createFromToken(logonToken);
  }
  
  /**
   * Create a new ConnectionManager for the given session token.
   * 
   * @param logonToken String containing logon token details
   * @return ConnectionManager instance
   * @throws CISException when the session cannot be created for the given token
   */
  public com.sap.connectivity.cis.api.ConnectionManager createFromToken(String logonToken) throws CISException {    
    // the token is a credential and is not written to the trace
    Scope.Scoper scope = TraceLog.XS.unit(ConnectionManager.TRACE_UNITNAME).arg("logonToken", "<hidden>").scope(ScopeTracer.getMethodFullName(getClass(), "createFromToken"));
    try {
      // The same string constructor is used for tokens and serialized sessions; the
      // SessionInfoType value alone tells it how to read the string.
      com.sap.connectivity.cis.api.ConnectionManager impl = new com.sap.connectivity.cis.impl.DefaultConnectionManager(logonToken,DefaultConnectionManager.SessionInfoType.SESSION_TOKEN);
      if (ScopeTracer.isTraceProxyEnabled()) {
        impl = (com.sap.connectivity.cis.api.ConnectionManager) ScopeTracer.newInstance(impl, ConnectionManager.TRACE_UNITNAME);
      } 
      return impl;
    } finally {
      scope.close();
    }
  }
  
  /**
   * Create a new ConnectionManager for the given serialized session.
   * 
   * @param serializedSession String containing session details
   * @return ConnectionManager instance
   * @throws CISException when the session cannot be created
   */
  public com.sap.connectivity.cis.api.ConnectionManager createFromSession(String serializedSession) throws CISException {    
    // the serialized session is a credential and is not written to the trace
    Scope.Scoper scope = TraceLog.XS.unit(ConnectionManager.TRACE_UNITNAME).arg("serializedSession", "<hidden>").scope(ScopeTracer.getMethodFullName(getClass(), "createFromSession"));
    try {
      // SERIALIZED_SESSION selects the serialized-session reading of the string; passing
      // SESSION_TOKEN by mistake would read it as a logon token.
      com.sap.connectivity.cis.api.ConnectionManager impl = new com.sap.connectivity.cis.impl.DefaultConnectionManager(serializedSession,DefaultConnectionManager.SessionInfoType.SERIALIZED_SESSION);
      if (ScopeTracer.isTraceProxyEnabled()) {
        impl = (com.sap.connectivity.cis.api.ConnectionManager) ScopeTracer.newInstance(impl, ConnectionManager.TRACE_UNITNAME);
      } 
      return impl;
    } finally {
      scope.close();
    }
  }

  /**
   * Private Constructor.
   */
  private ConnectionManagerFactory() {
  }
  
  /** ConnectionManagerFactory instance unique */
  private static final ConnectionManagerFactory INSTANCE = new ConnectionManagerFactory();
}
