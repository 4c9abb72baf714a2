package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateOperation.java .
*/

public final class DateOperation implements IDLEntity
{
  /**
   * Both strings are null after the no-argument constructor.
   */
  public String m_Operation = null;
  public String m_Value = null;

  public DateOperation ()
  {
  } // ctor

  public DateOperation (String _m_Operation, String _m_Value)
  {
    m_Operation = _m_Operation;
    m_Value = _m_Value;
  } // ctor

} // class DateOperation
