/*
 * Mutable Streamable wrapper around one Operator, for passing it as an out or inout argument;
 * _read, _write and _type all delegate to OperatorHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class OperatorHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or the caller sets it.
   */
  public Operator value;

  public OperatorHolder()
  {
  }

  public OperatorHolder( Operator initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = OperatorHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      OperatorHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return OperatorHelper.type();
  }

}
