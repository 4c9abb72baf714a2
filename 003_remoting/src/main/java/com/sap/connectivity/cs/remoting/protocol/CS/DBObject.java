/*
 * Data struct of five byte-array fields, qualifier, owner, name, type and description, with no
 * behavior of its own; DBObjectHelper marshals them in declaration order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class DBObject implements IDLEntity {
	public byte m_Qualifier[];

	public byte m_Owner[];

	public byte m_Name[];

	public byte m_Type[];

	public byte m_Description[];

	public DBObject() {
	}

	public DBObject(byte qualifier[], byte owner[], byte name[], byte type[], byte description[]) {
		m_Qualifier = qualifier;
		m_Owner = owner;
		m_Name = name;
		m_Type = type;
		m_Description = description;
	}
}
