/*
 * CORBA holder that carries a FunctionParameter array as an out or inout argument: _read replaces
 * value with a newly decoded array, _write streams the current array with its count, and _type
 * returns the alias TypeCode, all through FunctionParameterSetHelper.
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
public final class FunctionParameterSetHolder implements Streamable
{
    /**
     * Null after the no-argument constructor; _write needs a non-null array because it writes the
     * length first.
     */
    public FunctionParameter[] value;

    public FunctionParameterSetHolder()
    {
    }

    public FunctionParameterSetHolder(FunctionParameter[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = FunctionParameterSetHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        FunctionParameterSetHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return FunctionParameterSetHelper.type();
    }
}
