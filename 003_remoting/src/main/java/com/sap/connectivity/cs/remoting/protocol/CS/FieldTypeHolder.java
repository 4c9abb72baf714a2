package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * IDL Definitions:
 *
 	// Field Type.
	enum FieldType { F_NullData,

	F_Char,   F_String,
	F_UTF8Char, F_UTF8String,
	F_Binary,

	F_UInt8,  F_SInt8,
	F_UInt16, F_SInt16,
	F_UInt32, F_SInt32,
	F_UInt64, F_SInt64,

	F_Float32, F_Float64,

	F_Time,
	F_Date,
	F_TimeStamp };
 */
public final class FieldTypeHolder implements Streamable
{
    /**
     * Null until set or read; _write does not check it.
     */
    public FieldType value;

    public FieldTypeHolder()
    {
    }

    public FieldTypeHolder(FieldType initial)
    {
        value = initial;
    }

    /**
     * Decodes the ordinal and stores the shared constant for it, so identity comparison with
     * FieldType constants works.
     */
    public void _read(InputStream in)
    {
        value = FieldTypeHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        FieldTypeHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return FieldTypeHelper.type();
    }
}
