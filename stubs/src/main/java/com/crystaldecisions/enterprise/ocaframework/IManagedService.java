// Stand-in for the platform's IManagedService, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

/** A service on the server the service manager chose; calls go to the narrowed object reference. */
public interface IManagedService extends IProxyHandler
{
	/** The chosen server. */
	ServerSpec getSvr();

	String getSvc();

	interface IHelperFactory
	{
		IStubHelper makeHelper();
	}

	interface IStubHelper
	{
		Object narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object object);

		void release(Object object);
	}
}
