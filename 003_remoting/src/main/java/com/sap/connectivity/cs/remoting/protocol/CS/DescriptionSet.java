/*
 * Plain data carrier for a CORBA struct holding an array of column descriptions and an integer
 * cost estimate; DescriptionSetHelper encodes and decodes it field by field.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class DescriptionSet implements IDLEntity
{
  public ColumnDescription[] m_descList = null;
  public int m_CostEstimate = (int)0;

  public DescriptionSet ()
  {
  } // ctor

  public DescriptionSet (ColumnDescription[] _m_descList, int _m_CostEstimate)
  {
    m_descList = _m_descList;
    m_CostEstimate = _m_CostEstimate;
  } // ctor

} // class DescriptionSet
