/*
 * Wraps a Dictionary reference so it can be passed as an out or inout argument, reading and
 * writing value through DictionaryHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public final class DictionaryHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned directly, by the constructor or by _read.
   */
  public com.sap.connectivity.cs.remoting.protocol.CS.CORBA.Dictionary value = null;

  public DictionaryHolder ()
  {
  }

  public DictionaryHolder (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.Dictionary initialValue)
  {
    value = initialValue;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    value = DictionaryHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    DictionaryHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return DictionaryHelper.type ();
  }

}
