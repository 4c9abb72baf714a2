/*
 * Carries an RDBMSJob reference for CORBA out and inout parameters, reading, writing and typing it
 * through RDBMSJobHelper. The value starts as null with the no-argument constructor and is
 * replaced on each _read.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class RDBMSJobHolder implements Streamable
{
  public RDBMSJob value;
  public RDBMSJobHolder () {
    value = null;
  }
  public RDBMSJobHolder(RDBMSJob initial) {
    value = initial;
  }
  public void _read(InputStream i) {
    value = RDBMSJobHelper.read(i);
  }
  public void _write(OutputStream o) {
    RDBMSJobHelper.write(o,value);
  }
  public TypeCode _type() {
    return RDBMSJobHelper.type();
  }
}
