// Stand-in for the platform's IServerHandlerFactory, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

/**
 * Makes the server handler for a server kind; registered as {@code <server kind>_ServerHandler}
 * in META-INF/platform-services.properties (see ServiceMgrFactory).
 */
public interface IServerHandlerFactory
{
	IServerHandler makeHandler();
}
