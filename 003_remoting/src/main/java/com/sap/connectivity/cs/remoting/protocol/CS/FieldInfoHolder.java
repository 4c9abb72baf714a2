package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * IDL Definitions:
 *
 // Field information object
 struct FieldInfo
 {
 UTF8String     m_Name;
 SQLType        m_DataType;
 uint64         m_DBSize;       // Length in database.
 uint64         m_DisplaySize;  // Display size in the client application.
 uint16         m_DecimalDigits;
 boolean        m_Nullable;
 boolean        m_Unsigned;
 uint16         m_SortLevel;
 boolean        m_SortAscending;
 uint16         m_InputColumn;
 UTF8String     m_TypeName;
 };
 */
public final class FieldInfoHolder implements Streamable
{
    /**
     * May be null until set; _write passes it straight to FieldInfoHelper.write.
     */
    public FieldInfo value;

    public FieldInfoHolder()
    {
    }

    public FieldInfoHolder(FieldInfo initial)
    {
        value = initial;
    }

    /**
     * Replaces value with a newly read FieldInfo instead of filling in the existing one.
     */
    public void _read(InputStream in)
    {
        value = FieldInfoHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        FieldInfoHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return FieldInfoHelper.type();
    }
}
