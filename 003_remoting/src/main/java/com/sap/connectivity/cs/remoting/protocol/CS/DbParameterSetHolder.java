package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DbParameterSetHolder.java .
*/

public final class DbParameterSetHolder implements Streamable
{
  /**
   * Null until assigned or read.
   */
  public DomainParameterSet value[] = null;

  public DbParameterSetHolder ()
  {
  }

  public DbParameterSetHolder (DomainParameterSet[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces the value with a newly decoded array.
    value = DbParameterSetHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DbParameterSetHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DbParameterSetHelper.type ();
  }

}
