/*
 * Wraps a jagged Field array as a Streamable RecordSet for out and inout arguments, delegating
 * every operation to RecordSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : RecordSet
public final class RecordSetHolder implements Streamable
{
  /**
   * Null after the no-argument constructor, so it must be set before _write.
   */
  public Field[][] value;

  public RecordSetHolder()
  {
  }

  public RecordSetHolder(Field[][] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly decoded outer array whose rows are decoded one by one.
    value = RecordSetHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     RecordSetHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return RecordSetHelper.type();

  }

}
