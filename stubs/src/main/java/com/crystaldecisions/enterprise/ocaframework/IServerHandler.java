// Stand-in for the platform's IServerHandler, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

import java.util.Collection;

/** Chooses the server a load-balanced service request goes to. */
public interface IServerHandler
{
	/** Chooses among the property bags of the candidate servers. */
	IPropertyBag selectServer(Collection servers);
}
