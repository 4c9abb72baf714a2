/*
 * Copies a connection's attributes into a property bag under SI_CONNECTION_* keys and reads them
 * back into a ConnectionAttributes. The public writer wraps a Connection and delegates to the
 * package-private writer. getConnectionProperties mirrors the writer key by key: it uses the
 * encrypted reader for the connect and param strings and the plain reader for the rest. Both sides
 * install the default string handler only when the bag has none.
 */
package com.sap.connectivity.cis.plugin.impl;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.celib.stringhandler.StringHandlerFactory;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;
import com.sap.connectivity.foundation.api.Connection;

import java.util.Date;

public class DataConnectionUtils
{
	private DataConnectionUtils()
	{
		// util class
	}

	/**
	 * <p>
	 * Format and add the key properties of this connection to the supplied property bag.
	 * </p>
	 * 
	 * @param connection
	 *            the connection to serialize
	 * @param connTimestamp
	 *            The timestamp of the connection.
	 * @param props
	 *            the property bag the connection properties are added to
	 * @throws SDKException
	 */
	public static void addConnectionProperties(Connection connection,
				Date connTimestamp,
				IProperties props) throws SDKException
	{
		ConnectionAttributes connAttributes = new ConnectionAttributes(connection);
		// props must really be a PropertyBag, or this cast throws ClassCastException.
		PropertyBag propertyBag = (PropertyBag) props;

		addConnectionProperties(connAttributes, connTimestamp, propertyBag);
	}

	/**
	 * A null connAttributes still passes every key to addItem, with a null value, so the same set
	 * of keys is written either way. The connect and param string flag (545259520) differs from
	 * the others (536870912) by exactly 0x800000, the bit the encrypted reader requires.
	 */
	static void addConnectionProperties(ConnectionAttributes connAttributes,
				Date connTimestamp,
				PropertyBag props)
	{
		if (null == props.getStringHandler())
			props.setStringHandler(StringHandlerFactory.getDefaultStringHandler());

		props.addItem("SI_CONNECTION_TIMESTAMP", connTimestamp, 536870912);

		props.addItem("SI_CONNECTION_NETWORKLAYER", connAttributes == null ? null : connAttributes.getNetworkLayerName(),
					536870912);

		props.addItem("SI_CONNECTION_DATABASE", connAttributes == null ? null : connAttributes.getDataBaseName(), 536870912);

		// connect and param strings are additionally flagged as encrypted
		props.addItem("SI_CONNECTION_CONNECTSTRING", connAttributes == null ? null : connAttributes.getConnectString(), 545259520);

		props.addItem("SI_CONNECTION_PARAMSTRING", connAttributes == null ? null : connAttributes.getParamString(), 545259520);

		props.addItem("SI_CONNECTION_CLIENTPARAMS", connAttributes == null ? null : connAttributes.getClientParams(), 536870912);

		props.addItem("SI_CONNECTION_USES_SSO", connAttributes == null ? null : connAttributes.usesSSO(), 536870912);

		props.addItem("SI_CONNECTION_IS_OLAP", connAttributes == null ? null : connAttributes.isOLAP(), 536870912);

		props.addItem("SI_CONNECTION_USES_DBMAPPING", connAttributes == null ? null : connAttributes.usesDBMapping(), 536870912);

	}

	/**
	 * The casts assume the client params were stored as a String and the three flags as Boolean; a
	 * value of any other type throws ClassCastException. A missing key gives null for that field.
	 */
	static ConnectionAttributes getConnectionProperties(PropertyBag propertyBag)
	{
		String networkLayerName = getPropertyValue(propertyBag, "SI_CONNECTION_NETWORKLAYER", false);
		String dataBaseName = getPropertyValue(propertyBag, "SI_CONNECTION_DATABASE", false);
		String connectString = getPropertyValue(propertyBag, "SI_CONNECTION_CONNECTSTRING", true);
		String paramString = getPropertyValue(propertyBag, "SI_CONNECTION_PARAMSTRING", true);
		String clientParamString = (String) getPropertyValue(propertyBag, "SI_CONNECTION_CLIENTPARAMS");
		Boolean usesSSO = (Boolean) getPropertyValue(propertyBag, "SI_CONNECTION_USES_SSO");
		Boolean isOLAP = (Boolean) getPropertyValue(propertyBag, "SI_CONNECTION_IS_OLAP");
		Boolean usesDBMapping = (Boolean) getPropertyValue(propertyBag, "SI_CONNECTION_USES_DBMAPPING");

		return new ConnectionAttributes(networkLayerName, dataBaseName, connectString, paramString, clientParamString, usesSSO, isOLAP, usesDBMapping);
	}

	/**
	 * For encrypted keys, null is returned when the property is absent, its value is null, or its
	 * flags lack 0x800000. Only otherwise is the value's string form unpacked, so a connect string
	 * stored without that flag reads as null, not as its raw text.
	 */
	static String getPropertyValue(PropertyBag propertyBag, String propertyName, boolean isEncrypted)
	{
		if (!isEncrypted)
			return (String) getPropertyValue(propertyBag, propertyName);

		Property prop = propertyBag.get(propertyName);
		if (null == prop)
			return null;

		if ((prop.getValue() == null))
			return null;

		// only values carrying the encrypted flag are unpacked
		if ((prop.getFlags() & 0x800000) == 0)
			return null;

		// This is the same default-handler rule the writer uses, so the unpack has a handler even
		// when the bag was built without one.
		if (null == propertyBag.getStringHandler())
			propertyBag.setStringHandler(StringHandlerFactory.getDefaultStringHandler());

		return propertyBag.getStringHandler().unpack(prop.getValue().toString());
	}

	/**
	 * Returns the stored value as is, with no type conversion or flag check; a missing property
	 * yields null.
	 */
	static Object getPropertyValue(PropertyBag propertyBag, String propertyName)
	{
		Property prop = propertyBag.get(propertyName);
		if (null == prop)
			return null;

		return prop.getValue();
	}
}
