/*
 * Lets a Date array travel as a CORBA out or inout argument by delegating _read, _write and _type
 * to SeqDateHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SeqDateHolder
        implements Streamable
{
  /**
   * Null after the no-argument constructor; it must be set before _write, because the helper reads
   * its length.
   */
  public Date[] value;

  public SeqDateHolder ()
  {
  }

  public SeqDateHolder (Date[] initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = SeqDateHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    SeqDateHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return SeqDateHelper.type ();
  }

}
