/*
 * Abstract base for a driver that keeps the context and connection pool it is built with and
 * checks the configured capabilities against the requested connection properties. The constructor
 * rejects transactional mode unless the driver configuration allows it, then copies four optional
 * capability flags from that configuration. Each public setter writes its value into the context's
 * property set only when the matching flag is on. The protected getters read the property back
 * whether or not the flag is on. Checked DDKExceptions from the property set are rethrown as
 * unchecked IllegalArgumentExceptions.
 */
package com.sap.connectivity.cs.java.drivers.helpers;

import com.businessobjects.connectionserver.PropertySet;
import com.businessobjects.connectionserver.datasources.ddk.ConnectionPool;
import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

/**
 *
 *
 * A DBD that is able to connect to a datasource.
 *
 */
public abstract class DBDBasic implements DBDriver
{
	/**
	 * Assigned before anything else in the constructor, because the transactional check calls
	 * Context(); a null context fails at the getConfiguration call.
	 */
	private Context context = null;
	private ConnectionPool connectionPool = null;

	/**
	 * All four flags start false and stay false when the configuration has no entry for them;
	 * subclasses can still change them through the protected setters.
	 */
	private boolean arrayFetchSupported = false;
	private boolean arrayBindSupported = false;
	private boolean maxRowsSupported = false; 
	private boolean queryTimeOutSupported = false;
	
	/**
	 *
	 * Constructor for this object.
	 *
	 *
	 * 
	 *
	 * @param context
	 *            a <code>Context</code> object that contains the current
	 *            connection context
	 * @param pool
	 *            a <code>ConnectionPool</code> to use when pooling connections
	 * @exception DDKException
	 *                thrown if transactional mode is requested but the driver
	 *                is not capable of it
	 */
	protected DBDBasic(Context context, ConnectionPool pool) throws DDKException {
		this.context = context;
		this.connectionPool = pool;
		DriverConfiguration config = context.getConfiguration();
        
	    /*
	     * reject a requested transactional mode if the driver configuration does not make it available
	     */
        Boolean transactional = config.getBoolean("Transactional Available");
        // A missing "Transactional Available" entry counts as not available, so any transaction
        // type other than None is then rejected.
        if (transactional == null) transactional=false;
        // If the properties ask for a transaction type other than None and transactions are not
        // available, construction fails with E_DRIVER_NOT_CAPABLE before any capability flag is
        // read.
        if (Context().Properties().getProperty("TRANSACTION_TYPE")!=PropertySet.TransactionType.None && !transactional.booleanValue())
            throw Context().Errors().getError(ErrorID.E_DRIVER_NOT_CAPABLE, "Transactional Mode");

        // Each capability setter is called only for a non-null entry, so an absent key leaves the
        // flag at its false default instead of overwriting it.
        Boolean fetchAva = config.getBoolean("Array Fetch Available");
        if (fetchAva != null)
            setArrayFetchSupported(fetchAva);
        Boolean bindAva = config.getBoolean("Array Bind Available");
        if (bindAva != null)
            setArrayBindSupported(bindAva);
        Boolean rowsSupport = config.getBoolean("Max Rows Available");
        if (rowsSupport != null)
            setMaxRowsSupported(rowsSupport);
        Boolean timeoutSupport = config.getBoolean("Query TimeOut Available");
        if (timeoutSupport != null)
            setQueryTimeOutSupported(timeoutSupport);
	}


	/**
	 * Fetched from the context on every call rather than cached.
	 */
	protected DriverConfiguration Configuration()
	{
		return context.getConfiguration();
	}

	protected Context Context()
	{
		return context;
	}

	protected ConnectionPool connectionPool()
	{
		return connectionPool;
	}

	protected void setArrayFetchSupported(boolean status) {
		this.arrayFetchSupported = status;
	}
	
	public boolean arrayFetchSupported() {
		return arrayFetchSupported;
	}

	/**
	 * When array fetch is not supported the call does nothing, and ARRAY_FETCH_SIZE keeps whatever
	 * value it already had.
	 */
	public void setArrayFetchSize(int size) {
		if(arrayFetchSupported()) {
		try {
			Context().Properties().setIntProperty("ARRAY_FETCH_SIZE", size);
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
		}
	}
	/**
	 * Does not check arrayFetchSupported, so callers get the stored ARRAY_FETCH_SIZE even when the
	 * setter would have ignored new values.
	 */
	protected int arrayFetchSize() {
		try {
			return Context().Properties().getIntProperty("ARRAY_FETCH_SIZE");
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	protected void setArrayBindSupported(boolean status) {
		this.arrayBindSupported = status;
	}
	
	public boolean arrayBindSupported() {
		return arrayBindSupported;
	}

	/**
	 * Same guard as setArrayFetchSize: ignored unless array bind is supported, and a DDKException
	 * becomes an IllegalArgumentException.
	 */
	public void setArrayBindSize(int size) {
		if(arrayBindSupported()) {
		try {
			Context().Properties().setIntProperty("ARRAY_BIND_SIZE", size);
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
		}
	}
	protected int arrayBindSize() {
		try {
			return Context().Properties().getIntProperty("ARRAY_BIND_SIZE");
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	protected void setMaxRowsSupported(boolean status) {
		this.maxRowsSupported = status;
	}
	
	public boolean maxRowsSupported() {
		return maxRowsSupported;
	}

	/**
	 * MAX_ROWS is written only when max rows is supported; otherwise the call is silently dropped.
	 */
	public void setMaxRows(int size) {
		if(maxRowsSupported()) {
		try {
			Context().Properties().setIntProperty("MAX_ROWS", size);
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
		}
	}

	protected int maxRows() {
		try {
			return Context().Properties().getIntProperty("MAX_ROWS");
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected void setQueryTimeOutSupported(boolean status) {
		this.queryTimeOutSupported = status;
	}
	
	public boolean queryTimeOutSupported() {
		return queryTimeOutSupported;
	}

	/**
	 * The value is stored under QUERY_TIMEOUT only when query timeout is supported; maxRows and
	 * queryTimeOut read their properties without checking the flag.
	 */
	public void setQueryTimeOut(int size) {
		if(queryTimeOutSupported()) {
		try {
			Context().Properties().setIntProperty("QUERY_TIMEOUT", size);
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
		}
	}

	protected int queryTimeOut() {
		try {
			return Context().Properties().getIntProperty("QUERY_TIMEOUT");
		} catch (DDKException e) {
			throw new IllegalArgumentException(e);
		}
	}


	/**
	 * Not supported by default; does nothing.
	 */
	public void setClientInfo(String key, String Value) throws CSException {
		
	}

	/**
	 * Not supported by default; returns a fixed message.
	 */
	public String getClientInfo(String key) throws CSException {
		return "Not Supported for this DB";
	}

}
