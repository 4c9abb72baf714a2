/*
 * Wraps a RepositoryJob reference so it can be passed as a CORBA out or inout parameter,
 * delegating reading, writing and typing to RepositoryJobHelper. With the no-argument constructor
 * the value is null until _read assigns it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class RepositoryJobHolder implements Streamable
{
  public RepositoryJob value;
  public RepositoryJobHolder () {
    value = null;
  }
  public RepositoryJobHolder(RepositoryJob initial) {
    value = initial;
  }
  public void _read(InputStream i) {
    value = RepositoryJobHelper.read(i);
  }
  public void _write(OutputStream o) {
    RepositoryJobHelper.write(o,value);
  }
  public TypeCode _type() {
    return RepositoryJobHelper.type();
  }
}
