/*
 * Looks up connection definitions by URI through a ConnectionManager created from a serialized
 * enterprise session. The static create method serializes the session and calls the private
 * constructor, which builds the manager. readConnection uses that manager to find a definition.
 * Every failure becomes a fatal CSError in the distribution module, with a repository error or a
 * not-found error.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.connectivity.cis.api.CISException;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

public final class ConnectionObjectRepository {

	/**
	 * Serializing the session can fail with SDKException, which is reported as a repository error.
	 */
	public static ConnectionObjectRepository create(IEnterpriseSession session) throws CSError {
		try {
			return new ConnectionObjectRepository(session.getSerializedSession());
		} catch (SDKException e) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION,
					ErrorID.E_REPOSITORY_ERROR, e);
		}
	}

	private ConnectionManager connMgr = null;

	/**
	 * A manager creation failure leaves no instance, since the CSError propagates out of the
	 * constructor.
	 */
	private ConnectionObjectRepository(String session) throws CSError {
		try {
			connMgr = ConnectionManagerFactory.getInstance().createFromSession(session);
		} catch (CISException e) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION,
					ErrorID.E_REPOSITORY_ERROR, e);
		}
	}

	public Connection readConnection(ConnectionDefinitionURI uri) throws CSError {
		ConnectionManager.Entry connObject = null;
		try {
			connObject = connMgr.find(uri);
		} catch (CISException e) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION,
					ErrorID.E_REPOSITORY_ERROR, e);
		}
		// A missing entry and an entry without a connection both raise not-found, so callers never
		// receive null.
		if ((connObject == null) || (connObject.getConnection() == null)) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION,
					ErrorID.E_CONNECTDEF_NOT_FOUND);
		}

		return connObject.getConnection();
	}
}
