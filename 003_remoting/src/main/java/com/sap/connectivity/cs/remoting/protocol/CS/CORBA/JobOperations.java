/*
 * Adds property and binding updates to the generic job calls. Both return a Status and report
 * errors through an ErrorSetHolder.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

public interface JobOperations extends GenericJobOperations {
	public Status UpdateProperty(CSProperty prop, ErrorSetHolder errors);
	
	/**
	 * On the server, the array comes from SQLBindingHelper.read, so its wire form is whatever that
	 * helper marshals.
	 */
	public Status UpdateBindings(CType bindings[], ErrorSetHolder errors);
}
