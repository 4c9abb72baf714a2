/*
 * CORBA holder that lets a FunctionParameter travel as an out or inout argument: _read replaces
 * value with a newly decoded instance, _write encodes the current value, and _type reports the
 * struct TypeCode, each by delegating to FunctionParameterHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * IDL Definitions:
 *
 * typedef sequence<FunctionParameter> FunctionParameterSet;
 */
public final class FunctionParameterHolder implements Streamable
{
    /**
     * Null after the no-argument constructor; it must be set before _write is called.
     */
    public FunctionParameter value;

    public FunctionParameterHolder()
    {
    }

    public FunctionParameterHolder(FunctionParameter initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = FunctionParameterHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        FunctionParameterHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return FunctionParameterHelper.type();
    }
}
