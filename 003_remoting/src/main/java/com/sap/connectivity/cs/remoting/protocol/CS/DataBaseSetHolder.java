package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataBaseSetHolder.java .
*/

public final class DataBaseSetHolder implements Streamable
{
  /**
   * Null until assigned; writing a null array fails on its length.
   */
  public DataBaseDescription value[] = null;

  public DataBaseSetHolder ()
  {
  }

  public DataBaseSetHolder (DataBaseDescription[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the reference with a new array sized from the stream.
   */
  public void _read (InputStream i)
  {
    value = DataBaseSetHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DataBaseSetHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DataBaseSetHelper.type ();
  }

}
