/*
 * Picks which Connection Server a call goes to by ranking the candidate servers on their
 * SI_SERVER_HEALTH value before the inherited load balancing takes over. A static block resolves
 * the IDs of SI_NETWORK_LAYERS and SI_SERVER_HEALTH once, and the constructor appends them to the
 * inherited query ID list so that the server property bags later handed to selectServer carry
 * these values. selectServer groups the bags by health and keeps only the highest-health group. It
 * returns that group's single member directly, or hands the whole tied group to the base class
 * selection.
 */
package com.sap.connectivity.cs.remoting.bip;

import com.crystaldecisions.celib.properties.IDHelper;
import com.crystaldecisions.enterprise.ocaframework.AbstractSmartServerHandler;
import com.crystaldecisions.enterprise.ocaframework.IProperty;
import com.crystaldecisions.enterprise.ocaframework.IPropertyBag;
import com.crystaldecisions.enterprise.ocaframework.IServerHandler;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class CsServerHandler extends AbstractSmartServerHandler implements IServerHandler {

    private static final Logger LOGGER = LogManager.getLogger("Remoting");

    /** Holds custom internal properties, one time initialized. */
    private static final Integer SI_NETWORK_LAYERS, SI_SERVER_HEALTH;

    /**
     * Adds SI_NETWORK_LAYERS and SI_SERVER_HEALTH to the query, so that they are available
     * in the server property bags passed to {@link #selectServer(Collection)}.
     */
    private static final String CUSTOM_QUERY_STRING;

    static {
        // The IDs come from PropertyIDs.define and are stored in static fields, so every handler
        // instance shares the same values.
        SI_NETWORK_LAYERS = PropertyIDs.define("SI_NETWORK_LAYERS");
        SI_SERVER_HEALTH = PropertyIDs.define("SI_SERVER_HEALTH");
        // The leading comma lets this fragment be appended directly to the base class's
        // comma-separated list of query IDs.
        CUSTOM_QUERY_STRING = "," + IDHelper.toQueryString(new Integer[] { 
                                         SI_NETWORK_LAYERS, 
                                         SI_SERVER_HEALTH });
    }

    /**
     * super() must run first so the inherited m_queryIDsString is already set before the custom
     * IDs are appended to it.
     */
    public CsServerHandler() {
        super();
        // Extend the base class query with the custom properties
        m_queryIDsString = m_queryIDsString + CUSTOM_QUERY_STRING;
    }

    /**
     * Selects the server with the best SI_SERVER_HEALTH; if several servers share the best health,
     * the base class selection picks one of them.
     */
    @Override
    public IPropertyBag selectServer(Collection servers) {
        // With zero or one candidate there is nothing to rank, so the base class handles it
        // unchanged, including the empty collection.
        if (servers.size() <= 1) {
            return super.selectServer(servers);
        }

        if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
            LOGGER.debug(String.format("[CS] Custom Server Selection: %d available server(s)", servers.size()));
        }

        // Sort the servers by SI_SERVER_HEALTH
        SortedMap<Integer, List<IPropertyBag>> rankedServers = new TreeMap<Integer, List<IPropertyBag>>();
        Iterator it = servers.iterator();
        while (it.hasNext()) {
            IPropertyBag serverProperties = (IPropertyBag) it.next();

            String serverName = serverProperties.getString(PropertyIDs.SI_NAME);
            // This is the default when the bag has no health property: a server without health
            // information ranks with the best, at 10000, so it beats a server reporting 8000.
            int health = BIPConstants.SERVER_MAXHEALTH;
            IProperty p = serverProperties.getProperty(SI_SERVER_HEALTH);
            if (p == null) {
                // No health information: assume the best health
                if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
                    LOGGER.debug(String.format("[CS] Custom Server Selection: no HEALTH information for server '%s'",
                                               serverName));
                }
            } else {
                health = (Integer) p.getValue();
                if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
                    LOGGER.debug(String.format("[CS] Custom Server Selection: HEALTH=%d for '%s'",
                                               health, serverName));
                }
            }

            // Servers are bucketed by health value. Servers with equal health share one list and
            // keep their iteration order.
            List<IPropertyBag> s = rankedServers.get(health);
            if (s == null) {
                rankedServers.put(health, (s = new ArrayList<IPropertyBag>()));
            }
            s.add(serverProperties);
        }

        // Select from best-health servers
        List<IPropertyBag> healthyServers = rankedServers.get(rankedServers.lastKey());
        // The TreeMap sorts its keys in ascending order, so lastKey is the highest health. The map
        // is non-empty because at least two servers were added. For healths 10000 and 7000, the
        // 10000 server is returned here. For 10000, 10000 and 7000, the two 10000 servers fall
        // through to the base class.
        if (healthyServers.size() == 1) {
            IPropertyBag selectedServer = healthyServers.get(0);
            if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
                LOGGER.debug(String.format("[CS] Custom Server Selection: '%s' selected",
                                           selectedServer.getString(PropertyIDs.SI_NAME)));
            }
            return selectedServer;
        }
        
        if (LOGGER.wouldTrace(TraceLevel.DEBUG)) {
            LOGGER.debug(String.format("[CS] Custom Server Selection: found %d candidate servers", healthyServers.size()));
        }
        
        // Let the load balancing algorithm pick-up a server
        return super.selectServer(healthyServers);
    }

}
