/*
 * Plain CORBA struct pairing a Date with a Time. TimeStampHelper encodes m_Date first and m_Time
 * second.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 *	Generated from IDL definition of struct "TimeStamp"
 */

public final class TimeStamp
	implements IDLEntity
{
	public com.sap.connectivity.cs.remoting.protocol.CS.Date m_Date;
	public com.sap.connectivity.cs.remoting.protocol.CS.Time m_Time;

	public TimeStamp()
	{
	}

	/**
	 * Stores the given references as they are; either one may be null, but null fields cannot be
	 * written.
	 */
	public TimeStamp(com.sap.connectivity.cs.remoting.protocol.CS.Date __m_Date, com.sap.connectivity.cs.remoting.protocol.CS.Time __m_Time)
	{
		m_Date = __m_Date;
		m_Time = __m_Time;
	}
}
