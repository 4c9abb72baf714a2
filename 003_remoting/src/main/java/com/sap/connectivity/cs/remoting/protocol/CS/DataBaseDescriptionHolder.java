package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataBaseDescriptionHolder.java .
*/

public final class DataBaseDescriptionHolder implements Streamable
{
  /**
   * Stays null until set or filled by _read; _write with null fails in the helper.
   */
  public DataBaseDescription value = null;

  public DataBaseDescriptionHolder ()
  {
  }

  public DataBaseDescriptionHolder (DataBaseDescription initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the held value with a freshly read struct.
   */
  public void _read (InputStream i)
  {
    value = DataBaseDescriptionHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DataBaseDescriptionHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DataBaseDescriptionHelper.type ();
  }

}
