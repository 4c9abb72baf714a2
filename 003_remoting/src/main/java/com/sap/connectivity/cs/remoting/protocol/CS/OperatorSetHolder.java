/*
 * Mutable Streamable wrapper around an Operator array, for OperatorSet out and inout arguments;
 * reading, writing and the TypeCode all come from OperatorSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class OperatorSetHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read fills it.
   */
  public Operator[] value;

  public OperatorSetHolder()
  {
  }

  public OperatorSetHolder( Operator[] initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = OperatorSetHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      OperatorSetHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return OperatorSetHelper.type();
  }

}
