/*
 * Mutable Streamable holder for an ErrorType, used as a CORBA out or inout slot; it forwards
 * reading, writing and the TypeCode to ErrorTypeHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ErrorTypeHolder implements Streamable
{
  public ErrorType value = null;

  public ErrorTypeHolder ()
  {
  }

  public ErrorTypeHolder (ErrorType initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    value = ErrorTypeHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    // Writing while value is still null throws NullPointerException, because ErrorTypeHelper.write
    // calls value() on it.
    ErrorTypeHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return ErrorTypeHelper.type ();
  }

}
