/*
 * Declares the calls every job stub and servant must answer. All but Release return a Status, and
 * they hand back errors, plus records for Fetch, through holders that the callee fills.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public interface GenericJobOperations {
	public void Release();
	
	public Status Ping(ErrorSetHolder errors);
	
	/**
	 * The POA dispatcher never reads msg from the request and only writes it back, so on the
	 * server it acts as an out parameter.
	 */
	public Status PingWithMsg(UTF8StringHolder msg, ErrorSetHolder errors);
	
	public Status Fetch(RecordSetHolder records, ErrorSetHolder errors);
	
	public Status Abort(ErrorSetHolder errors);
}
