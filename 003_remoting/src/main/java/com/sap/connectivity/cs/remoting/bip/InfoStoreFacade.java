package com.sap.connectivity.cs.remoting.bip;

import com.businessobjects.sdk.plugin.desktop.common.IConfiguredService;
import com.businessobjects.sdk.plugin.desktop.common.IConfiguredServices;
import com.businessobjects.sdk.plugin.desktop.common.ServiceState;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.plugin.desktop.server.IServer;
import com.sap.connectivity.cs.remoting.TraceHelpers;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Facade for InfoStore Framework Services exposed by the Business Intelligence Platform.
 */
public class InfoStoreFacade {

    /** Prevent instantiation */
    private InfoStoreFacade() {
    }

    /**
     * Get a IInfoStore Framework Service from a given session.
     *
     * @param session The session identifying the CMS to connect with, e.g. Universe session.
     * @return The IInfoStore Framework Service.
     * @throws SDKException
     */
    public static IInfoStore getInfoStore(IEnterpriseSession session) throws SDKException {
        // The cast assumes the "InfoStore" service name returns an IInfoStore.
        return (IInfoStore) session.getService("InfoStore");
    }

    /**
     * Get the names of all alive, enabled Connection Servers: native ones, and Java ones whose
     * Connection Server service is running.
     * 
     * @param session The Session identifying the CMS.
     * @return Connection Server names.
     */
    public static List<String> getConnectionServerNames(IEnterpriseSession session) throws SDKException {
        // The scope is closed in finally so the trace unit ends even when the query throws.
        Scope.Scoper scope = TraceLog.XS.unit("CS").arg("session", session.getSerializedSession())
                .scope(TraceHelpers.getMethodFullName(InfoStoreFacade.class, "getConnectionServerNames"));
        try {
            IInfoStore cms = getInfoStore(session);
            // SI_OBTYPE=16 selects server objects; Java servers qualify only if they host a child
            // with the Connection Server service CUID, and both kinds must be alive and enabled.
            String query = String.format("select SI_NAME,SI_SERVER_KIND,SI_HOSTED_SERVICES "
                    + "from CI_SYSTEMOBJECTS "
                    + "where SI_OBTYPE=16 "
                    + "and (SI_SERVER_KIND='%s' " // CSCPP "connectionserver"
                    + "or (SI_SERVER_KIND='%s' " // CSJAVA "pjs"
                    + "and CHILDREN(\"SI_NAME='Service-Server'\", \"SI_CUID='%s'\")"
                    + ")) "
                    + "and SI_SERVER_IS_ALIVE=1 "
                    + "and SI_DISABLED=0", 
                    BIPConstants.CSCPP_SI_SERVER_KIND, BIPConstants.CSJAVA_SI_SERVER_KIND, BIPConstants.CSJAVA_PRIMARY_SVC_CUID);

            IInfoObjects servers = cms.query(query);
            List<String> serverNames = new ArrayList<String>(servers.size());
            Iterator<IInfoObject> srv = servers.iterator();
            while (srv.hasNext()) {
                IServer server = (IServer) srv.next();
                // A native CS is OK if it's alive; a Java CS also needs its Connection Server service running
                boolean csIsRunning = true;
                // The query matches only the two kinds, so any other kind value here counts as
                // native and is kept.
                if (server.getServerKind().equals(BIPConstants.CSJAVA_SI_SERVER_KIND)) {
                    IConfiguredServices services = server.getHostedServices();
                    boolean foundCSService = false;
                    Iterator<?> svc = services.iterator();
                    // Stops at the first service with the CUID; later entries are not examined.
                    while (svc.hasNext() && !foundCSService) {
                        IConfiguredService service = (IConfiguredService) svc.next();
                        if (BIPConstants.CSJAVA_PRIMARY_SVC_CUID.equals(service.getCUID())) {
                            foundCSService = true;
                            ServiceState state = service.getServiceStatusEnum();
                            // Any state other than RUNNING, such as stopped or starting, excludes
                            // the server.
                            if (state != ServiceState.RUNNING) {
                                csIsRunning = false;
                            }
                        }
                    }
                    // A Java server that passed the query but reports no matching hosted service
                    // is still excluded.
                    if (!foundCSService) {
                        csIsRunning = false;
                    }
                }
                if (csIsRunning) {
                    // Names are titles, in query result order; an empty list means no usable
                    // server.
                    serverNames.add(server.getTitle());
                }
            }
            scope.setResult(serverNames);
            return serverNames;
        } finally {
            scope.close();
        }
    }

    /**
     * Find the name of the first available Connection Server.
     *
     * @param session The Session identifying the CMS.
     * @return Connection Server name as a String; blank if no server is available.
     */
    public static String findConnectionServerName(IEnterpriseSession session) throws SDKException {
        Scope.Scoper scope = TraceLog.XS.unit("CS").arg("session", session.getSerializedSession())
                .scope(TraceHelpers.getMethodFullName(InfoStoreFacade.class, "findConnectionServerName"));
        try {
            List<String> csNames = getConnectionServerNames(session);
            // Returns an empty string, not null, when none is found, and takes whatever server the
            // query returned first.
            String csName = csNames.size() == 0 ? "" : csNames.get(0);
            scope.setResult(csName);
            return csName;
        } finally {
            scope.close();
        }
    }

    /**
     * Find a Connection Server by friendly name.
     *
     * @param session The Session identifying the CMS.
     * @param serverName The friendly name of the CS server we're looking for.
     * @return IInfoObjects with exactly one Connection Server matching the name given in serverName.
     * @throws SDKException The query results does not have exactly one CS server named 'serverName'.
     */
    public static IInfoObjects findConnectionServer(IEnterpriseSession session, String serverName) 
            throws SDKException {
        Scope.Scoper scope = TraceLog.XS.unit("CS").arg("session", session.getSerializedSession())
                .arg("serverName", serverName)
                .scope(TraceHelpers.getMethodFullName(InfoStoreFacade.class, "findConnectionServer"));
        try {
            IInfoStore cms = getInfoStore(session);
            // Escape quotes so the name cannot alter the query
            String escapedName = serverName == null ? null : serverName.replace("'", "''");
            IInfoObjects objs = cms.query(String.format(
                                    "select ID from CI_SYSTEMOBJECTS " +
                                    "where SI_OBTYPE=16 " +
                                    "and SI_FRIENDLY_NAME='%s'", 
                                    escapedName));

            // Both zero and several matches fail, so callers can rely on exactly one object.
            if (objs.size() != 1) {
                throw new SDKException.InvalidCMSQuery(String.format(
                        "Unexpected InfoStore query result: there should be exactly one '%s' CS server", serverName));
            }
            return objs;
        } finally {
            scope.close();
        }
    }

}
