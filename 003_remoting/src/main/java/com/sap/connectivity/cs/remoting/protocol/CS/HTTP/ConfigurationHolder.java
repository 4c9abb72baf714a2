/*
 * Streamable box for a Configuration reference passed back through a parameter. Reading, writing
 * and the reported type code all go through ConfigurationHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public final class ConfigurationHolder
  implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read.
   */
  public Configuration value;
  public ConfigurationHolder() {}
  public ConfigurationHolder(Configuration that) {
    value = that;
  }

  public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream i) {
    value = ConfigurationHelper.read(i);
  }
  public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream o) {
    ConfigurationHelper.write(o,value);
  }
  public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type() {
    return ConfigurationHelper.type();
  }
}
