/*
 * Holds a String array as a Streamable for CORBA out and inout use, with reading, writing and the
 * TypeCode all delegated to AliasesHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : Aliases
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Aliases:1.0
final public class AliasesHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public AliasesHolder ()
  {
  }

  public AliasesHolder (String[] initial)
  {
    value = initial;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    // Discards any previous array and stores the one AliasesHelper decodes from the stream.
    value = com.sap.connectivity.cs.remoting.protocol.CS.AliasesHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.AliasesHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return com.sap.connectivity.cs.remoting.protocol.CS.AliasesHelper.type ();
  }

}
