package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.ErrorType;
import com.sap.connectivity.foundation.api.Status;

/**
 * An informational entry of the error set carrying the SQL sent to the database as its message.
 */
public class RssLog extends CSException {

	private static final long serialVersionUID = 1L;

	public RssLog(String sql) {
		// Info status, so the SQL is logged alongside the errors without counting as one. Type()
		// marks it as RSSLOG.
		super(Status.Info, ErrorID.E_RSSLOG_MSG, sql);
	}

	@Override
	public ErrorType Type() {
		return ErrorType.RSSLOG;
	}
}
