/*
 * Streamable box for a Job reference. It reads, writes and reports its type only through
 * JobHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public final class JobHolder
  implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned by the constructor or _read.
   */
  public Job value;
  public JobHolder() {}
  public JobHolder(Job that) {
    value = that;
  }

  public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i) {
    value = JobHelper.read(i);
  }
  public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o) {
    JobHelper.write(o,value);
  }
  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type() {
    return JobHelper.type();
  }
}
