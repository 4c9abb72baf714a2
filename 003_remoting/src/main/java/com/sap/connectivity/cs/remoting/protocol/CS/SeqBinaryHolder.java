/*
 * Lets a two-dimensional byte array travel as a CORBA out or inout argument by handing _read,
 * _write and _type to SeqBinaryHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqBinaryHolder
        implements Streamable
{
  /**
   * Stays null when built with the no-argument constructor, until the caller assigns it or _read
   * fills it from a stream.
   */
  public byte[][] value;

  public SeqBinaryHolder ()
  {
  }

  public SeqBinaryHolder (byte[][] initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = SeqBinaryHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    SeqBinaryHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return SeqBinaryHelper.type ();
  }

}
