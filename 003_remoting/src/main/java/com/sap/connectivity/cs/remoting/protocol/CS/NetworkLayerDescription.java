/*
 * Holds three public, mutable fields that NetworkLayerDescriptionHelper fills and writes in the
 * order m_Name, m_InternalName, m_Comment.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct NetworkLayerDescription; name and comment are UTF-8 bytes.
 */
public final class NetworkLayerDescription implements IDLEntity {
	public byte[] m_Name;
	public String m_InternalName;
	public byte[] m_Comment;

	public NetworkLayerDescription() {
	}

	/**
	 * Keeps the caller's references; the arrays are not copied.
	 */
	public NetworkLayerDescription(byte[] m_Name, String m_InternalName, byte[] m_Comment) {
		this.m_Name = m_Name;
		this.m_InternalName = m_InternalName;
		this.m_Comment = m_Comment;
	}
}
