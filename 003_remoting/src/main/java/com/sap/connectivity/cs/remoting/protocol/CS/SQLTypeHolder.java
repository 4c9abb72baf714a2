/*
 * Wraps an SQLType so it can be passed as a CORBA out or inout argument, with _read, _write and
 * _type delegating to SQLTypeHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SQLTypeHolder
        implements Streamable
{
  /**
   * Null after the no-argument constructor; it must be set before _write, because the helper calls
   * value().
   */
  public SQLType value;

  public SQLTypeHolder ()
  {
  }

  public SQLTypeHolder (SQLType initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = SQLTypeHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    SQLTypeHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return SQLTypeHelper.type ();
  }

}
