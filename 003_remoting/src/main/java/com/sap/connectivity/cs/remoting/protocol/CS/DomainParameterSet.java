/*
 * Plain data carrier for a CORBA struct made of a domain string and four arrays: configuration
 * items, date operations, operators and functions. Every field starts as null, and
 * DomainParameterSetHelper encodes the fields in declaration order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class DomainParameterSet implements IDLEntity
{
  public String m_Domain = null;
  public ConfigItem[] m_Configuration = null;
  public DateOperation[] m_DateOperations = null;
  public Operator[] m_Operators = null;
  public Function[] m_Functions = null;

  public DomainParameterSet ()
  {
  } // ctor

  public DomainParameterSet (String _m_Domain, ConfigItem[] _m_Configuration, DateOperation[] _m_DateOperations, Operator[] _m_Operators, Function[] _m_Functions)
  {
    m_Domain = _m_Domain;
    m_Configuration = _m_Configuration;
    m_DateOperations = _m_DateOperations;
    m_Operators = _m_Operators;
    m_Functions = _m_Functions;
  } // ctor

} // class DomainParameterSet
