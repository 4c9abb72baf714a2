/*
 * Data carrier that pairs a procedure parameter's field description with its mode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

final public class ProcedureParamInfo
  implements IDLEntity
{

  //  Instance variables
  public FieldInfo m_Info;
  public Mode m_Mode;

  //  Constructors
  public ProcedureParamInfo ()
  {

  }

  public ProcedureParamInfo (
        FieldInfo m_Info,
        Mode m_Mode
  )
  {
        this.m_Info = m_Info;
        this.m_Mode = m_Mode;
  }

} // class ProcedureParamInfo
