/*
 * Builds a remoting Table from a CORBA DBObject by decoding its qualifier, owner, name, type and
 * description from UTF-8, in that constructor order.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.Table;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;

public class TableHelper
{
	public static Table newInstance(DBObject source)
	{
		return new Table(UTF8String.newInstance(source.m_Qualifier),
				UTF8String.newInstance(source.m_Owner),
				UTF8String.newInstance(source.m_Name),
				UTF8String.newInstance(source.m_Type),
				UTF8String.newInstance(source.m_Description));
	}
}
