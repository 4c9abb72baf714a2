/*
 * Mutable Streamable box around a DomainParameterSet, for use where CORBA needs an out or inout
 * parameter; every stream and TypeCode operation is forwarded to DomainParameterSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class DomainParameterSetHolder implements Streamable
{
  public DomainParameterSet value = null;

  public DomainParameterSetHolder ()
  {
  }

  public DomainParameterSetHolder (DomainParameterSet initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    // Overwrites value with a freshly decoded instance; the previous object is dropped, not
    // updated.
    value = DomainParameterSetHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    DomainParameterSetHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return DomainParameterSetHelper.type ();
  }

}
