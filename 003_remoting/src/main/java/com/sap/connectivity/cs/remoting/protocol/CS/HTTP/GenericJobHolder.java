package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/**
 * Holder for out and inout parameters of type GenericJob; value may be null.
 */
public final class GenericJobHolder
  implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  public GenericJob value;
  public GenericJobHolder() {}
  public GenericJobHolder(GenericJob that) {
    value = that;
  }

  /**
   * Replaces value with the reference read from the stream.
   */
  public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i) {
    value = GenericJobHelper.read(i);
  }
  public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o) {
    GenericJobHelper.write(o,value);
  }
  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type() {
    return GenericJobHelper.type();
  }
}
