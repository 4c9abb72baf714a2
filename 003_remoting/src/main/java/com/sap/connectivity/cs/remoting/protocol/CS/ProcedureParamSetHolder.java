/*
 * Wraps a ProcedureInfo array as a Streamable ProcedureParamSet for out and inout arguments;
 * reading, writing and the TypeCode all go through ProcedureParamSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : ProcedureParamSet
public final class ProcedureParamSetHolder implements Streamable
{
  /**
   * Null after the no-argument constructor, so it must be set before _write is called.
   */
  public ProcedureParamInfo[] value;

  public ProcedureParamSetHolder()
  {
  }

  public ProcedureParamSetHolder(ProcedureParamInfo[] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces the array with a new one sized by the count in the stream.
    value = ProcedureParamSetHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     ProcedureParamSetHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return ProcedureParamSetHelper.type();

  }

}
