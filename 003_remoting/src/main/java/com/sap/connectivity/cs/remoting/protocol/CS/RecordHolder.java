/*
 * Wraps a Field array as a Streamable Record for out and inout parameters, with RecordHelper doing
 * all encoding, decoding and typing.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : Record
public final class RecordHolder implements Streamable
{
  /**
   * Null after the no-argument constructor and must be set before _write.
   */
  public Field[] value;

  public RecordHolder()
  {
  }

  public RecordHolder(Field[] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly decoded array.
    value = RecordHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     RecordHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return RecordHelper.type();

  }

}
