/*
 * Record of one result column: its field info plus a description, table qualifier, owner and name,
 * each held as raw bytes.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class ColumnInfo implements IDLEntity {
    /**
     * ColumnInfoHelper writes and reads these fields in declaration order, so any reordering here
     * must be made there too.
     */
    public FieldInfo m_Info;
    public byte[] m_Description;
    public byte[] m_TableQualifier;
    public byte[] m_TableOwner;
    public byte[] m_TableName;

    public ColumnInfo() {}

    public ColumnInfo(FieldInfo m_Info, byte[] m_Description, byte[] m_TableQualifier, byte[] m_TableOwner, byte[] m_TableName) {
        this.m_Info = m_Info;
        this.m_Description = m_Description;
        this.m_TableQualifier = m_TableQualifier;
        this.m_TableOwner = m_TableOwner;
        this.m_TableName = m_TableName;
    }
}
