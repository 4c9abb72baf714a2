/*
 * Static helpers that adjust a PropertySet built from a Connection definition.
 * substitutePropertyValues replaces values whose current text is a key in SubstituteValues, but
 * only for properties the set already defines. updatePropertySetForDatabaseMapping acts only when
 * the connection's authentication mode is DatabaseMapping. It then restores the session from its
 * serialized form and writes the secondary credentials into USER and PASSWORD. The private
 * constructor keeps the class from being instantiated.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import com.businessobjects.connectionserver.PropertySet;
import com.businessobjects.connectionserver.SubstituteValues;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.remoting.bip.SessionHelper;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.util.Iterator;
import java.util.Map;

public class ConnectionDefinitionHelper {

	private static final Logger LOGGER = LogManager.getLogger("Remoting");

	public static void substitutePropertyValues(Connection cnx,
			SubstituteValues newPropValues, PropertySet properties)
			throws CSException {
		Iterator<Connection.PropertySet.Entry> iterator = cnx.Properties().values().iterator();
		while (iterator.hasNext()) {
			Connection.PropertySet.Entry propSetEntry = iterator.next();
			String currentValue = propSetEntry.StringValue();

			// The lookup uses the property's current value, not its name. For example, HOST with
			// value "$h" and a map entry "$h" to "db1" sets HOST to "db1".
			if (newPropValues.containsKey(currentValue)) {
				// Substitute current value by the new one
				String propertyName = propSetEntry.Key();
				String newValue = newPropValues.get(currentValue);

				// Only replace if the property is already defined in the
				// definition
				if (properties.isPropertyDefined(propertyName)) {
					properties.setProperty(propertyName, newValue);
				}
			}
		}
	}
	
	public static void updatePropertySetForDatabaseMapping(Connection cnx, String serializedSession, PropertySet properties) throws CSException{	

		// Expects the AUTHENTICATION_MODE property to hold an AuthenticationMode object, since the
		// value is cast directly.
		AuthenticationMode authenticationMode = (AuthenticationMode) cnx.Properties().get("AUTHENTICATION_MODE").ObjectValue();
		LOGGER.debug("[CS] AuthenticationMode=" + authenticationMode.toString());

		// Any other mode returns with the property set unchanged.
		if ( ! authenticationMode.equals(AuthenticationMode.DatabaseMapping)){
			return;
		}

		try {
			// Rebuilds the enterprise session from its serialized form to read the mapped
			// credentials.
			IEnterpriseSession session = CrystalEnterprise.getSessionMgr().getSession(
					serializedSession);

			Map<String, String> dbMapping = SessionHelper.getDBSecondaryCredentials(session);

			String mappedUser = dbMapping.get("DBUSER");
			// USER and PASSWORD are taken from the "DBUSER" and "DBPASS" entries of the mapping;
			// only the user name is logged.
			properties.setStringProperty("USER", mappedUser);
			properties.setStringProperty("PASSWORD", dbMapping.get("DBPASS"));

			LOGGER.debug("[CS] DatabaseMapping credentials applied, using user '"+mappedUser+"'");

		} catch (SDKException e) {
			LOGGER.throwing("[CS] SDKException raised while retrieving the secondary credentials", e);
			// If we cannot get the secondary credentials through SDK framework, we entirely fail
			throw new CSError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_UNEXPECTED_BEHAVIOR, e);
		}catch (CSException e){
			LOGGER.throwing("[CS] CSException raised while getting/setting secondary credentials", e);
			throw e;
		}
	}
	
	private ConnectionDefinitionHelper() {
		super();
	}

}
