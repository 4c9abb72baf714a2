/*
 * Plain data holder for the IDL struct Function; FunctionHelper reads and writes its fields in
 * declaration order. The members declared as UTF8String in IDL are kept as byte arrays, while
 * m_Tag, an AString, is a Java String.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL Definitions:
 *
 * struct Function
  {
  AString m_Tag;
  UTF8String  m_Name;
  UTF8String  m_FuncName;
  UTF8String  m_Sql;
  UTF8String  m_Help;
  FunctionParameterSet  m_Parameters;

  boolean m_InMacro;
  boolean m_Group;
  boolean m_Distinct;
  OperationType m_ReturnType;
  };
 */
public final class Function implements IDLEntity
{
    public String m_Tag;
    public byte[] m_Name;
    public byte[] m_FuncName;
    public byte[] m_Sql;
    public byte[] m_Help;
    /**
     * Streamed as a counted sequence by FunctionParameterSetHelper; an empty sequence decodes to a
     * zero-length array rather than null.
     */
    public FunctionParameter[] m_Parameters;
    public boolean m_InMacro;
    public boolean m_Group;
    public boolean m_Distinct;
    public OperationType m_ReturnType;

    public Function()
    {
    }

    /**
     * Stores each argument as given, so arrays are shared with the caller rather than duplicated
     * here.
     */
    public Function(String m_Tag, byte[] m_Name, byte[] m_FuncName, byte[] m_Sql, byte[] m_Help, FunctionParameter[] m_Parameters, boolean m_InMacro, boolean m_Group, boolean m_Distinct, OperationType m_ReturnType)
    {
        this.m_Tag = m_Tag;
        this.m_Name = m_Name;
        this.m_FuncName = m_FuncName;
        this.m_Sql = m_Sql;
        this.m_Help = m_Help;
        this.m_Parameters = m_Parameters;
        this.m_InMacro = m_InMacro;
        this.m_Group = m_Group;
        this.m_Distinct = m_Distinct;
        this.m_ReturnType = m_ReturnType;
    }

}
