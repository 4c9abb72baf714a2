package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct Locale: a language and country; the third string, m_Variant, is obsolete and callers send it empty.
 */
public final class Locale implements IDLEntity {
	/**
	 * The field order is the wire order LocaleHelper reads and writes.
	 */
	public String m_Language;
	public String m_Country;
	public String m_Variant;

	public Locale() {
	}

	public Locale(String m_Language, String m_Country, String m_Variant) {
		this.m_Language = m_Language;
		this.m_Country = m_Country;
		this.m_Variant = m_Variant;
	}
}
