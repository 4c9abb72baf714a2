/*
 * Carries a Configuration reference for out and inout parameters, delegating marshalling and the
 * TypeCode to ConfigurationHelper, so _read replaces value with whatever reference, possibly null,
 * the stream holds.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Stream class for passing Configuration type parameters
 */
public final class ConfigurationHolder implements Streamable
{
  /**
   * Stays null unless it is set by the constructor, by _read or by the caller.
   */
  public Configuration value;

  public ConfigurationHolder()
  {
  }

  public ConfigurationHolder (Configuration initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = ConfigurationHelper.read(in);
  }

  public void _write (OutputStream out)
  {
    ConfigurationHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return ConfigurationHelper.type();
  }

}
