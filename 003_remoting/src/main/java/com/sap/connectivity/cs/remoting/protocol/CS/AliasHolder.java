/*
 * Wraps a single Alias in a Streamable so it can be passed where CORBA needs a mutable holder,
 * such as out and inout parameters. All three methods delegate to AliasHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : Alias
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Alias:1.0
final public class AliasHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  public com.sap.connectivity.cs.remoting.protocol.CS.Alias value = null;

  public AliasHolder ()
  {
  }

  public AliasHolder (com.sap.connectivity.cs.remoting.protocol.CS.Alias initial)
  {
    value = initial;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value with a newly read Alias rather than updating the old one.
    value = com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.type ();
  }

}
