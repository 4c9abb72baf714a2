/*
 * Data struct holding two Strings, m_Name and m_Family, and an int m_SupportLevel, filled either
 * field by field after the no-argument constructor or all at once by the three-argument one.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class DataBaseDescription implements IDLEntity {
	public String m_Name;

	public String m_Family;

	public int m_SupportLevel;

	public DataBaseDescription() {
	}

	public DataBaseDescription(String name, String family, int supportLevel) {
		m_Name = name;
		m_Family = family;
		m_SupportLevel = supportLevel;
	}
}
