package com.sap.connectivity.cis.plugin.impl;

import com.businessobjects.deploy.codecs.LetVis;
import com.businessobjects.deploy.crypto.Engine;
import com.businessobjects.deploy.crypto.Tag;
import com.crystaldecisions.celib.conversion.EncodeUtils;
import com.crystaldecisions.sdk.exception.SDKException;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.impl.Connection;

/**
 * Legacy connection attributes are stored as an xml property bag holding the properties
 * NetworkLayer, RdmsName, Connect, Param (both scrambled) and UseSSO.
 */
public class LegacyConnectionAttributes
{
	private static final String NETWORKLAYER = "NetworkLayer";
	private static final String RDMSNAME = "RdmsName";
	private static final String CONNECT = "Connect";
	private static final String PARAM = "Param";
	private static final String USESSO = "UseSSO";

	private LegacyConnectionAttributes()
	{
		// Utility class. No instances.
	}

	/**
	 * Create a connection object from serialized legacy metadata.
	 * 
	 * @param metaDataAttributes
	 *            serialized legacy metadata.
	 * @return a connection object with values from the metadata.
	 * @throws SDKException
	 */
	public static Connection createConnection(String metaDataAttributes) throws SDKException
	{
		// The serializer's map is filled by fromXML and read directly through the package-visible
		// field.
		LegacyConnectionAttributesSerializer attrs = new LegacyConnectionAttributesSerializer();
		try
		{
			attrs.fromXML(metaDataAttributes);
			Connection cxn;
			cxn = Connection.getInstance((String) attrs.map.get(NETWORKLAYER),
						(String) attrs.map.get(RDMSNAME),
						unscramble((String) attrs.map.get(CONNECT)),
						unscramble((String) attrs.map.get(PARAM)));
			// SSO is applied only when UseSSO is present and true. A missing or false flag leaves
			// the authentication mode unset.
			if (attrs.map.containsKey(USESSO) && (Boolean) attrs.map.get(USESSO))
			{
				cxn.putProperty("AUTHENTICATION_MODE", "CREDENTIALS", "Enum", AuthenticationMode.CallerImpersonation);
			}
			return cxn;
		}
		catch (Exception e)
		{
			// Every failure, including parse, decode and decrypt errors, reaches the caller as a
			// SerializationError.
			throw new SDKException.SerializationError(e);
		}
	}

	/**
	 * Un-scramble (decrypt & un-base64) the supplied ciphertext.
	 * Applies a UTF-8 decoder to interpret the resulting bytes as cleartext.
	 */
	private static String unscramble(String scrambledText)
	{
		// Null and empty strings pass through unchanged and are never handed to the decoders.
		if (scrambledText == null || scrambledText.length() == 0)
			return scrambledText;
		String decoded = null;
		{
			String ret;
			try
			{
				// This is the first layer: base64, with the bytes read as UTF-8. The result is
				// then LetVis-decoded and DES-decrypted.
				decoded = new String(EncodeUtils.base64DecodeCxlib(scrambledText), "UTF-8");
				ret = null;
			}
			catch (Exception e)
			{
				throw new IllegalArgumentException("Failed to decode '" + scrambledText + "'", e);
			}
			try
			{
				Engine des_cryptoObj = new Engine(Tag.DES_56);
				byte[] decrypted = des_cryptoObj.decrypt(LetVis.decode(decoded));
				ret = new String(decrypted, "UTF-8");
			}
			catch (Exception e)
			{
				throw new IllegalArgumentException("Failed to decrypt '" + decoded + "'", e);
			}
			// The decrypted text is cut at the first NUL character. For example, "abc\0\0" becomes
			// "abc".
			int index = ret.indexOf((char) 0);
			return (index == -1) ? ret : ret.substring(0, index);
		}
	}
}
