package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateOperationSetHolder.java .
*/

public final class DateOperationSetHolder implements Streamable
{
  /**
   * Null until assigned or read.
   */
  public DateOperation value[] = null;

  public DateOperationSetHolder ()
  {
  }

  public DateOperationSetHolder (DateOperation[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces the reference with a new array.
    value = DateOperationSetHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DateOperationSetHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DateOperationSetHelper.type ();
  }

}
