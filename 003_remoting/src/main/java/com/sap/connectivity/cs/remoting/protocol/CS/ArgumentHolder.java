/*
 * Holds a single Argument as a Streamable for CORBA out and inout use, delegating reading, writing
 * and the TypeCode to ArgumentHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Holder class for : Argument
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Argument:1.0
final public class ArgumentHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  public com.sap.connectivity.cs.remoting.protocol.CS.Argument value = null;

  public ArgumentHolder ()
  {
  }

  public ArgumentHolder (com.sap.connectivity.cs.remoting.protocol.CS.Argument initial)
  {
    value = initial;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    value = com.sap.connectivity.cs.remoting.protocol.CS.ArgumentHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    // The held Argument must be non-null and must have had a setter called, since
    // ArgumentHelper.write asks it for its discriminator.
    com.sap.connectivity.cs.remoting.protocol.CS.ArgumentHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return com.sap.connectivity.cs.remoting.protocol.CS.ArgumentHelper.type ();
  }

}
