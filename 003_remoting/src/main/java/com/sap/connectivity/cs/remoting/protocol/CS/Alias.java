package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Struct Definition for : Alias
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Alias:1.0
final public class Alias implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
  /**
   * Both fields start as null and must be set before writing, because the helpers write them
   * without checking for null.
   */
  public String m_Key = null;
  public String m_Aliases[] = null;

  public Alias ()
  {
  } // ctor

  public Alias (String _m_Key, String[] _m_Aliases)
  {
    m_Key = _m_Key;
    m_Aliases = _m_Aliases;
  } // ctor

} // class Alias
