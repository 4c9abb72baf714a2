package com.sap.connectivity.cs.remoting.bip;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility methods for accessing properties stored in IEnterpriseSession objects.
 * For now, there is only one such property: secondary database credentials.
 */
public final class SessionHelper {

    /** Block access to the constructor, all methods are static. */
    private SessionHelper() {
    }

    public static final String CREDENTIALS_DBUSER = "DBUSER";
    public static final String CREDENTIALS_DBPASS = "DBPASS";

    /**
     * Get secondary credentials associated with an IEnterpriseSession object.
     *
     * @param session The IEnterpriseSession object.
     * @return The secondary credentials (DBUSER and DBPASS) stored in Session.
     */
    public static Map<String, String> getDBSecondaryCredentials(IEnterpriseSession session) throws SDKException {
        // Both values come from the session's user info and may be missing; whatever is returned
        // is stored under its key unchanged.
        String dbUser = session.getUserInfo().getSecondaryCredentialEx(CREDENTIALS_DBUSER);
        String dbPass = session.getUserInfo().getSecondaryCredentialEx(CREDENTIALS_DBPASS);

        // A fresh map each call, so callers can change it without touching the session.
        Map<String, String> credentials = new HashMap<String, String>();
        credentials.put(CREDENTIALS_DBUSER, dbUser);
        credentials.put(CREDENTIALS_DBPASS, dbPass);
        return credentials;
    }

}
