/*
 * Wraps a DescriptionSet in a mutable Streamable box, the form CORBA uses for out and inout
 * parameters, and routes reading, writing and the TypeCode through DescriptionSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class DescriptionSetHolder implements Streamable
{
  public DescriptionSet value = null;

  public DescriptionSetHolder ()
  {
  }

  public DescriptionSetHolder (DescriptionSet initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    // Replaces value with a newly decoded struct rather than filling in the existing one.
    value = DescriptionSetHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    DescriptionSetHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return DescriptionSetHelper.type ();
  }

}
