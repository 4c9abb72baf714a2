package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/**
 * Holder for out and inout parameters of type ConnectionManager; value may be null.
 */
public final class ConnectionManagerHolder
  implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  public ConnectionManager value;
  public ConnectionManagerHolder() {}
  public ConnectionManagerHolder(ConnectionManager that) {
    value = that;
  }

  /**
   * Replaces value with the reference read from the stream.
   */
  public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i) {
    value = ConnectionManagerHelper.read(i);
  }
  public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o) {
    ConnectionManagerHelper.write(o,value);
  }
  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type() {
    return ConnectionManagerHelper.type();
  }
}
