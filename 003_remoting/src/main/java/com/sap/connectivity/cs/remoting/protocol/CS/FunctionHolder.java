package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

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
public final class FunctionHolder implements Streamable
{
    /**
     * Null until set; _write passes it straight through.
     */
    public Function value;

    public FunctionHolder()
    {
    }

    public FunctionHolder(Function initial)
    {
        value = initial;
    }

    /**
     * Replaces value with a newly decoded Function.
     */
    public void _read(InputStream in)
    {
        value = FunctionHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        FunctionHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return FunctionHelper.type();
    }
}
