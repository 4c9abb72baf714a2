/*
 * Lets a CType array travel as a CORBA out or inout argument by delegating _read, _write and _type
 * to SQLBindingHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SQLBindingHolder
        implements Streamable
{
  /**
   * Null after the no-argument constructor; it must be set before _write, because the helper reads
   * its length.
   */
  public CType[] value;

  public SQLBindingHolder ()
  {
  }

  public SQLBindingHolder (CType[] initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = SQLBindingHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    SQLBindingHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return SQLBindingHelper.type ();
  }

}
