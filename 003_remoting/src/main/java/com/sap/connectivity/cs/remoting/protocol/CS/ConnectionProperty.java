/*
 * Data struct pairing a String key with a byte array value; ConnectionPropertyHelper marshals the
 * two fields in declaration order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class ConnectionProperty implements IDLEntity {
	public String m_Key;

	public byte m_Value[];

	public ConnectionProperty() {
	}

	public ConnectionProperty(String key, byte value[]) {
		m_Key = key;
		m_Value = value;
	}
}
