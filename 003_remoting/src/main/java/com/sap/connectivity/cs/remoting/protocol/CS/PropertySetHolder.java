/*
 * Wraps one PropertySet as a Streamable for out and inout arguments; reading, writing and the
 * TypeCode all come from PropertySetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : PropertySet
public final class PropertySetHolder implements Streamable
{
  /**
   * Null after the no-argument constructor, so it must be assigned before _write.
   */
  public PropertySet value;

  public PropertySetHolder()
  {
  }

  public PropertySetHolder(PropertySet initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly decoded struct rather than updating the existing one.
    value = PropertySetHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     PropertySetHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return PropertySetHelper.type();

  }

}
