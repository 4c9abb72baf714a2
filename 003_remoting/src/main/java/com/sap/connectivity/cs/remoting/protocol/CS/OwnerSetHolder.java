/*
 * Mutable Streamable wrapper around a two-dimensional byte array, for OwnerSet out and inout
 * arguments; _read, _write and _type delegate to OwnerSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class OwnerSetHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or the caller sets it.
   */
  public byte[][] value;

  public OwnerSetHolder()
  {
  }

  public OwnerSetHolder( byte[][] initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = OwnerSetHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      OwnerSetHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return OwnerSetHelper.type();
  }

}
