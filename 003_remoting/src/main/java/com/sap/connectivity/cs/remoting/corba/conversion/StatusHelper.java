/*
 * Translates between the foundation Status and the CORBA Status, whose integer codes are offset by
 * one: CORBA code 1 becomes foundation value 0, and foundation value 0 goes back as code 1.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.foundation.api.Status;

public class StatusHelper
{
	public static Status convert(com.sap.connectivity.cs.remoting.protocol.CS.Status status)
	{
		return Status.valueOf(status.value()-1);
	}

	public static com.sap.connectivity.cs.remoting.protocol.CS.Status convertToCorba(Status status)
	{
		return com.sap.connectivity.cs.remoting.protocol.CS.Status.from_int(status.value()+1);
	}
}
