/*
 * Database error carrying a status level, a state string, the DBMS message text and its numeric
 * code, optionally with an underlying cause.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.foundation.api.Status;

public class DBDError extends com.businessobjects.connectionserver.DBDError
{
	private static final long serialVersionUID = 6100846441314912308L;
	
	public DBDError(Status level, String state, String RDBMSMessage, int RDBMSError)
	{
		super(level, state, RDBMSMessage, RDBMSError);
	}
	
	/**
	 * Use this form to keep the originating Throwable chained.
	 */
	public DBDError(Status level, String state, String RDBMSMessage, int RDBMSError, Throwable cause)
	{
		super(level, state, RDBMSMessage, RDBMSError, cause);		
	}
}
