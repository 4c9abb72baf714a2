/*
 * Holds an Alias array as a Streamable for CORBA out and inout use, delegating reading, writing
 * and the TypeCode to AliasSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : AliasSet
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/AliasSet:1.0
final public class AliasSetHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null. _write passes it straight to AliasSetHelper.write, which reads its length, so
   * a value must be set before writing.
   */
  public com.sap.connectivity.cs.remoting.protocol.CS.Alias[] value = null;

  public AliasSetHolder ()
  {
  }

  public AliasSetHolder (com.sap.connectivity.cs.remoting.protocol.CS.Alias[] initial)
  {
    value = initial;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    value = com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.type ();
  }

}
