/*
 * Wraps one ProcedureParamInfo as a CORBA Streamable so it can be passed as an out or inout
 * argument; every stream and type call is handed to ProcedureParamInfoHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

//Holder class for : ProcedureParamInfo
public final class ProcedureParamInfoHolder implements Streamable
{
  /**
   * Stays null after the no-argument constructor until the caller or _read sets it.
   */
  public ProcedureParamInfo value;

  public ProcedureParamInfoHolder()
  {
  }

  public ProcedureParamInfoHolder(ProcedureParamInfo initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly decoded struct rather than filling in the existing object.
    value = ProcedureParamInfoHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
     // value must already be set; a null value reaches the helper, which reads its members
     // directly.
     ProcedureParamInfoHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
return ProcedureParamInfoHelper.type();

  }

}
