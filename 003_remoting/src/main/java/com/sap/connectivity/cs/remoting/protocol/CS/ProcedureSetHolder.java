/*
 * Wraps a DBObject array as a Streamable ProcedureSet for out and inout parameters; every
 * operation is delegated to ProcedureSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : ProcedureSet
public final class ProcedureSetHolder implements Streamable
{
  /**
   * Stays null after the no-argument constructor, so it must be set before _write.
   */
  public DBObject[] value;

  public ProcedureSetHolder()
  {
  }

  public ProcedureSetHolder(DBObject[] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly decoded array instead of reusing the existing one.
    value = ProcedureSetHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     ProcedureSetHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return ProcedureSetHelper.type();

  }

}
