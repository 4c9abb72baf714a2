/*
 * Mutable Streamable wrapper around one Priority, for out and inout arguments; _read, _write and
 * _type delegate to PriorityHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

final public class PriorityHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or the caller sets it.
   */
  public Priority value;

  public PriorityHolder()
  {
  }

  public PriorityHolder( Priority initialValue )
  {
      value = initialValue;
  }

  public void _read( InputStream in )
  {
      value = PriorityHelper.read( in );
  }

  public void _write( OutputStream out )
  {
      PriorityHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return PriorityHelper.type();
  }

}
