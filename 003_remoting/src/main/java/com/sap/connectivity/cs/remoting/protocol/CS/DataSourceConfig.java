package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataSourceConfig.java .
*/

public final class DataSourceConfig implements IDLEntity
{
  /**
   * All three sequences are null after the no-argument constructor and must be set before writing.
   */
  public Alias m_NetworkLayerAliases[] = null;
  public String m_NativeNetworkLayers[] = null;
  public String m_JavaNetworkLayers[] = null;

  public DataSourceConfig ()
  {
  } // ctor

  /**
   * Stores the given arrays as they are, without copying.
   */
  public DataSourceConfig (Alias[] _m_NetworkLayerAliases, String[] _m_NativeNetworkLayers, String[] _m_JavaNetworkLayers)
  {
    m_NetworkLayerAliases = _m_NetworkLayerAliases;
    m_NativeNetworkLayers = _m_NativeNetworkLayers;
    m_JavaNetworkLayers = _m_JavaNetworkLayers;
  } // ctor

} // class DataSourceConfig
