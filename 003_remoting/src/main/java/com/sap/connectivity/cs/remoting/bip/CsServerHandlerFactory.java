/*
 * Supplies CsServerHandler instances to the platform. getFactory lazily creates one shared factory
 * under the class lock, and every makeHandler call builds a new handler.
 */
package com.sap.connectivity.cs.remoting.bip;

import com.crystaldecisions.enterprise.ocaframework.IServerHandler;
import com.crystaldecisions.enterprise.ocaframework.IServerHandlerFactory;

public class CsServerHandlerFactory implements IServerHandlerFactory {

	private static IServerHandlerFactory s_singleton = null;
    public static synchronized IServerHandlerFactory getFactory() {
    	if (s_singleton == null) {
    		s_singleton = new CsServerHandlerFactory();
    	}
    	return s_singleton;
    }
    
	@Override
	public IServerHandler makeHandler() {
		return new CsServerHandler();
	}

}
