/*
 * Mutable container for a RepositoryJob reference, used to pass out and inout parameters; its
 * stream and TypeCode methods delegate to RepositoryJobHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class RepositoryJobHolder
  implements Streamable
{
  /**
   * Null until set by a constructor, by _read or directly.
   */
  public RepositoryJob value;

  public RepositoryJobHolder()
  {
  }

  public RepositoryJobHolder(RepositoryJob initial)
  {
    value = initial;
  }

  public void _read(InputStream in)
  {
    value = RepositoryJobHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    RepositoryJobHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return RepositoryJobHelper.type();
  }

}
