// Stand-in for the platform's AbstractSmartServerHandler, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

import com.crystaldecisions.celib.properties.IDHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base server handler: the service manager queries the candidate servers with the properties
 * named in {@link #m_queryIDsString} and hands their bags to {@link #selectServer}, which takes
 * them in turn.
 */
public abstract class AbstractSmartServerHandler implements IServerHandler
{
	private static final AtomicInteger TURN = new AtomicInteger();

	protected String m_queryIDsString = IDHelper.toQueryString(new Integer[] { PropertyIDs.define("SI_ID"), PropertyIDs.SI_NAME,
			PropertyIDs.define("SI_SERVER_KIND"), PropertyIDs.define("SI_HOSTED_SERVICES") });

	public IPropertyBag selectServer(Collection servers)
	{
		List<?> candidates = new ArrayList<Object>(servers);
		return candidates.isEmpty() ? null : (IPropertyBag) candidates.get(Math.floorMod(TURN.getAndIncrement(), candidates.size()));
	}
}
