package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateOperationHolder.java .
*/

public final class DateOperationHolder implements Streamable
{
  /**
   * Null until assigned or read.
   */
  public DateOperation value = null;

  public DateOperationHolder ()
  {
  }

  public DateOperationHolder (DateOperation initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces the value with a freshly read operation.
    value = DateOperationHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DateOperationHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DateOperationHelper.type ();
  }

}
