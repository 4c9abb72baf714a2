/*
 * Wraps an RssLogError so it can be passed as a CORBA out or inout argument, with _read, _write
 * and _type all delegating to RssLogErrorHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class RssLogErrorHolder
        implements Streamable
{
  /**
   * Null after the no-argument constructor; it must be set before _write, because the helper reads
   * value.m_Sql.
   */
  public RssLogError value;

  public RssLogErrorHolder ()
  {
  }

  public RssLogErrorHolder (RssLogError initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = RssLogErrorHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    RssLogErrorHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return RssLogErrorHelper.type ();
  }

}
