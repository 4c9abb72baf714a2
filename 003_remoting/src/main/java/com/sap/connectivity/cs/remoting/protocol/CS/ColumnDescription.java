/*
 * Plain data holder whose three public fields ColumnDescriptionHelper reads and writes in
 * declaration order. The no-argument constructor leaves the object fields null and m_Size zero.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * Column attributes: field info, size and C data type.
 */
public final class ColumnDescription implements IDLEntity {
    public FieldInfo m_Info;
    public long      m_Size;
    public CType     m_CDataType;
    
    public ColumnDescription() {
    }
    
    public ColumnDescription(FieldInfo m_Info, long m_Size, CType m_CDataType) {
    	this.m_Info      = m_Info;
	this.m_Size      = m_Size;
	this.m_CDataType = m_CDataType;
    }
}
