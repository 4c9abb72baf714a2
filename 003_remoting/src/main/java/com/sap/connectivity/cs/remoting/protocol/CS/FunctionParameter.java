/*
 * Data holder for one function parameter: a UTF-8 name kept as raw bytes plus an OperationType,
 * streamed in that order by FunctionParameterHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL Definitions:
 *
 * typedef sequence<FunctionParameter> FunctionParameterSet;
 */
public final class FunctionParameter implements IDLEntity
{
    public byte[] m_Name;
    public OperationType m_Type;

    public FunctionParameter()
    {
    }

    public FunctionParameter(byte[] m_Name, OperationType m_Type)
    {
        this.m_Name = m_Name;
        this.m_Type = m_Type;
    }

}
