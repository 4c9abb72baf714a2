/*
 * Mutable Streamable wrapper around one Parameter, for out and inout arguments; _read, _write and
 * _type delegate to ParameterHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class ParameterHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or the caller sets it.
   */
  public Parameter value;

  public ParameterHolder()
  {
  }

  public ParameterHolder( Parameter initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = ParameterHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      ParameterHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return ParameterHelper.type();
  }

}
