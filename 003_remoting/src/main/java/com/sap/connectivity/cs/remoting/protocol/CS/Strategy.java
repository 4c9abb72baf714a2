/*
 * Plain data record for one strategy entry: a tag string, several byte-array text fields, a list
 * of byte arrays, a flag and a one-byte separator, all public so StrategyHelper can fill and read
 * them directly.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class Strategy implements IDLEntity {
	public String m_Tag;
	public byte[] m_Name;
	public byte[] m_Type;
	public byte[] m_Connection;
	public byte[] m_Sql;
	public byte[] m_Help;
	public byte[][] m_List;
	public boolean m_SkipMeasures;
	public byte m_Separator;

	public Strategy() {
	}

	/**
	 * Stores every argument as given, so the arrays stay shared with the caller rather than
	 * copied.
	 */
	public Strategy(String m_Tag, byte[] m_Name, byte[] m_Type, byte[] m_Connection, byte[] m_Sql, byte[] m_Help, byte[][] m_List, boolean m_SkipMeasures, byte m_Separator) {
		this.m_Tag = m_Tag;
		this.m_Name = m_Name;
		this.m_Type = m_Type;
		this.m_Connection = m_Connection;
		this.m_Sql = m_Sql;
		this.m_Help = m_Help;
		this.m_List = m_List;
		this.m_SkipMeasures = m_SkipMeasures;
		this.m_Separator = m_Separator;
	}

}
