/*
 * Mutable Streamable wrapper around one ParameterTag, for out and inout arguments; _read, _write
 * and _type delegate to ParameterTagHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class ParameterTagHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or the caller sets it.
   */
  public ParameterTag value;

  public ParameterTagHolder()
  {
  }

  public ParameterTagHolder( ParameterTag initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = ParameterTagHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      ParameterTagHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return ParameterTagHelper.type();
  }

}
