/*
 * Holds one RDBMSJob reference for out and inout arguments, and passes stream reading, writing and
 * TypeCode lookup to RDBMSJobHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public final class RDBMSJobHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is given by the constructor or filled by _read.
   */
  public RDBMSJob value = null;

  public RDBMSJobHolder ()
  {
  }

  public RDBMSJobHolder (RDBMSJob initialValue)
  {
    value = initialValue;
  }

  public void _read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i)
  {
    value = RDBMSJobHelper.read (i);
  }

  public void _write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o)
  {
    RDBMSJobHelper.write (o, value);
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type ()
  {
    return RDBMSJobHelper.type ();
  }

}
