package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct LocaleDescriptor: a locale and its formats; the third string, m_Variant, is obsolete and callers send it empty.
 */
public final class LocaleDescriptor implements IDLEntity {
	/**
	 * The field order is the wire order LocaleDescriptorHelper reads and writes. The client
	 * example sends all six fields as empty strings.
	 */
	public String m_Language;
	public String m_Country;
	public String m_Variant;
	public String m_DateFormat;
	public String m_TimeFormat;
	public String m_TimeStampFormat;

	public LocaleDescriptor() {
	}

	public LocaleDescriptor(String m_Language, String m_Country, String m_Variant, String m_DateFormat, String m_TimeFormat, String m_TimeStampFormat) {
		this.m_Language = m_Language;
		this.m_Country = m_Country;
		this.m_Variant = m_Variant;
		this.m_DateFormat = m_DateFormat;
		this.m_TimeFormat = m_TimeFormat;
		this.m_TimeStampFormat = m_TimeStampFormat;
	}
}
