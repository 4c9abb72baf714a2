/*
 * Wraps one RDBMSDictionary reference so it can be passed as an out or inout argument; reading,
 * writing and type lookup all delegate to RDBMSDictionaryHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public final class RDBMSDictionaryHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set by the constructor or filled by _read.
   */
  public RDBMSDictionary value = null;

  public RDBMSDictionaryHolder ()
  {
  }

  public RDBMSDictionaryHolder (RDBMSDictionary initialValue)
  {
    value = initialValue;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    value = RDBMSDictionaryHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    RDBMSDictionaryHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return RDBMSDictionaryHelper.type ();
  }

}
