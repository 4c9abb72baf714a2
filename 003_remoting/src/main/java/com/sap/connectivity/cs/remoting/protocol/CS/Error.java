/*
 * Plain data carrier for a CORBA struct with a severity status, a message id and a SpecificError;
 * ErrorHelper encodes them in that order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class Error implements IDLEntity
{
  public Status m_Level = null;
  public int m_IDMessage = (int)0;
  public SpecificError m_SpecificError = null;

  public Error ()
  {
  } // ctor

  public Error (Status _m_Level, int _m_IDMessage, SpecificError _m_SpecificError)
  {
    m_Level = _m_Level;
    m_IDMessage = _m_IDMessage;
    m_SpecificError = _m_SpecificError;
  } // ctor

} // class Error
