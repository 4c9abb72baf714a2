/*
 * Carries eleven public attributes as a plain IDL struct with no behaviour of its own: two byte
 * arrays, an SQLType, and several integer sizes and boolean flags.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class FieldInfo implements IDLEntity {

    public byte[] m_Name;
    public com.sap.connectivity.cs.remoting.protocol.CS.SQLType m_DataType;
    public long m_DBSize;
    public long m_DisplaySize;
    public short m_DecimalDigits;
    public boolean m_Nullable;
    public boolean m_Unsigned;
    public short m_SortLevel;
    public boolean m_SortAscending;
    public short m_InputColumn;
    public byte[] m_TypeName;

    /**
     * Leaves every field at its Java default: null for the byte arrays and m_DataType, zero for
     * the numeric fields and false for the flags.
     */
    public FieldInfo() {
    }

    /**
     * Assigns each argument to the field of the same name. The byte arrays and m_DataType are kept
     * by reference and not copied, so later changes by the caller show through.
     */
    public FieldInfo(byte[] m_Name, com.sap.connectivity.cs.remoting.protocol.CS.SQLType m_DataType, long m_DBSize, long m_DisplaySize, short m_DecimalDigits, boolean m_Nullable, boolean m_Unsigned, short m_SortLevel, boolean m_SortAscending, short m_InputColumn, byte[] m_TypeName) {
        this.m_Name = m_Name;
        this.m_DataType = m_DataType;
        this.m_DBSize = m_DBSize;
        this.m_DisplaySize = m_DisplaySize;
        this.m_DecimalDigits = m_DecimalDigits;
        this.m_Nullable = m_Nullable;
        this.m_Unsigned = m_Unsigned;
        this.m_SortLevel = m_SortLevel;
        this.m_SortAscending = m_SortAscending;
        this.m_InputColumn = m_InputColumn;
        this.m_TypeName = m_TypeName;
    }

}
