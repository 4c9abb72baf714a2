/*
 * Streamable holder for an Error array that lets CORBA pass the whole sequence as an out or inout
 * parameter; each operation is forwarded to ErrorSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ErrorSetHolder implements Streamable
{
  public Error[] value = null;

  public ErrorSetHolder ()
  {
  }

  public ErrorSetHolder (Error[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    // The decoded array replaces value; its length comes from the count prefix in the stream.
    value = ErrorSetHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    ErrorSetHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return ErrorSetHelper.type ();
  }

}
