/*
 * Holds a CS Value for out and inout parameters, reading it, writing it and describing its type
 * entirely through ValueHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Stream class supporting the transmission of IDL Value parameter 
 */
public final class ValueHolder implements Streamable
{
  /**
   * Only the constructor, _read or the caller sets this field; _write passes whatever it holds at
   * that moment to ValueHelper.
   */
  public com.sap.connectivity.cs.remoting.protocol.CS.Value value;

  public ValueHolder()
  {
  }

  public ValueHolder (com.sap.connectivity.cs.remoting.protocol.CS.Value initial)
  {
    value = initial;
  }

  /**
   * Replaces value with a newly unmarshalled one and discards the previous reference.
   */
  public void _read (InputStream in)
  {
    value = com.sap.connectivity.cs.remoting.protocol.CS.ValueHelper.read(in);
  }

  public void _write (OutputStream out)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.ValueHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return com.sap.connectivity.cs.remoting.protocol.CS.ValueHelper.type();
  }

}
