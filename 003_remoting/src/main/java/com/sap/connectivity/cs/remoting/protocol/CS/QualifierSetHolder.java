/*
 * Wraps a two-dimensional byte array as a Streamable QualifierSet for out and inout arguments,
 * delegating every operation to QualifierSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : QualifierSet
public final class QualifierSetHolder implements Streamable
{
  /**
   * Null after the no-argument constructor, so it must be set before _write.
   */
  public byte[][] value;

  public QualifierSetHolder()
  {
  }

  public QualifierSetHolder(byte[][] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with whatever array QualifierSetHelper decodes from the stream.
    value = QualifierSetHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     QualifierSetHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return QualifierSetHelper.type();

  }

}
