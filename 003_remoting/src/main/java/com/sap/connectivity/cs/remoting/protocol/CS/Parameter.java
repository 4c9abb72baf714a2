/*
 * Data carrier for one parameter: its SQL type, mode, element size, an array of null flags and its
 * value. ParameterHelper reads and writes these public fields in declaration order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

final public class Parameter
  implements IDLEntity
{

  //  Instance variables
  public SQLType m_SQLType;
  public Mode m_Mode;
  /**
   * Marshalled as a UInt64 member by ParameterHelper, although Java holds it in a signed long.
   */
  public long m_ElementSize;
  public boolean[] m_IsNull;
  public Value m_Value;

  //  Constructors
  public Parameter ()
  {

  }

  public Parameter (
        SQLType m_SQLType,
        Mode m_Mode,
        long m_ElementSize,
        boolean[] m_IsNull,
        Value m_Value
  )
  {
        this.m_SQLType = m_SQLType;
        this.m_Mode = m_Mode;
        this.m_ElementSize = m_ElementSize;
        this.m_IsNull = m_IsNull;
        this.m_Value = m_Value;
  }

} // class Parameter
