/*
 * Wraps a String array as a Streamable RssIDSet for out and inout parameters, handing every
 * operation to RssIDSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : RssIDSet
public final class RssIDSetHolder implements Streamable
{
  /**
   * Null after the no-argument constructor, so it must be assigned before _write.
   */
  public String value[];

  public RssIDSetHolder()
  {
  }

  public RssIDSetHolder(String[] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with whatever array RssIDSetHelper decodes.
    value = RssIDSetHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     RssIDSetHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return RssIDSetHelper.type();

  }

}
