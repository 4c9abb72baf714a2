/*
 * Mutable Streamable holder for a single Error that gives CORBA an out or inout slot; reading,
 * writing and the TypeCode all go through ErrorHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ErrorHolder implements Streamable
{
  public Error value = null;

  public ErrorHolder ()
  {
  }

  public ErrorHolder (Error initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    // Puts a new Error decoded from the stream in place of the old value.
    value = ErrorHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    ErrorHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return ErrorHelper.type ();
  }

}
