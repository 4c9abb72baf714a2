package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataSourceConfigHolder.java .
*/

public final class DataSourceConfigHolder implements Streamable
{
  /**
   * Null until assigned or read.
   */
  public DataSourceConfig value = null;

  public DataSourceConfigHolder ()
  {
  }

  public DataSourceConfigHolder (DataSourceConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Overwrites the value with a newly decoded config.
    value = DataSourceConfigHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DataSourceConfigHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DataSourceConfigHelper.type ();
  }

}
