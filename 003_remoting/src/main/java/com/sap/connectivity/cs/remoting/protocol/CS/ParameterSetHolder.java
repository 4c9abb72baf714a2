/*
 * Mutable Streamable wrapper around a Parameter array, for ParameterSet out and inout arguments;
 * the stream format and TypeCode come from ParameterSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class ParameterSetHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read fills it.
   */
  public Parameter[] value;

  public ParameterSetHolder()
  {
  }

  public ParameterSetHolder( Parameter[] initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = ParameterSetHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      ParameterSetHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return ParameterSetHelper.type();
  }

}
