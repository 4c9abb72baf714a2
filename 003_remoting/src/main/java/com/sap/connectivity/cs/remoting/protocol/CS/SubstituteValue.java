/*
 * Pair of byte arrays, a current value and its replacement, which the constructor stores as given
 * without copying.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class SubstituteValue implements IDLEntity {
	public byte[] m_CurrentValue;
	public byte[] m_NewValue;

	public SubstituteValue() {
	}

	public SubstituteValue(byte[] m_CurrentValue, byte[] m_NewValue) {
		this.m_CurrentValue = m_CurrentValue;
		this.m_NewValue = m_NewValue;
	}

}
