package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateHolder.java .
*/

public final class DateHolder implements Streamable
{
  /**
   * Null until assigned or read.
   */
  public Date value = null;

  public DateHolder ()
  {
  }

  public DateHolder (Date initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces the held date with one decoded from the stream.
    value = DateHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DateHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DateHelper.type ();
  }

}
