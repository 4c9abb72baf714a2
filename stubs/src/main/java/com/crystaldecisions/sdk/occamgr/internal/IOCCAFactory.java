// Stand-in for the platform SDK's IOCCAFactory, which can't be had here.
package com.crystaldecisions.sdk.occamgr.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

/**
 * Makes a session's client object of a service; registered by service name in
 * META-INF/platform-services.properties (see IEnterpriseSession.getService(String, String)).
 */
public interface IOCCAFactory
{
	Object makeOCCA(String server, ISecuritySession session) throws SDKException;
}
