/*
 * Data struct for an error: a String state, a byte array message and an int code, marshalled in
 * that order by DBDErrorHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class DBDError implements IDLEntity {
	public String m_State;

	public byte m_RDBMSMessage[];
	public int m_RDBMSError;

	public DBDError() {
	}

	public DBDError(String state, byte rdbmsMessage[], int rdbmsError) {
		m_State = state;
		m_RDBMSMessage = rdbmsMessage;
		m_RDBMSError = rdbmsError;
	}
}
