// Stand-in for the platform's crypto engine, which can't be had here.
package com.businessobjects.deploy.crypto;

import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts legacy data with DES (ECB, no padding). The 8-byte key is read, as 16 hex digits, from
 * the system property {@code deploy.crypto.des.key}.
 */
public class Engine
{
	public static final String KEY_PROPERTY = "deploy.crypto.des.key";

	private final Tag tag;

	public Engine(Tag tag)
	{
		this.tag = tag;
	}

	public byte[] decrypt(byte[] data) throws GeneralSecurityException
	{
		String key = System.getProperty(KEY_PROPERTY);
		if (key == null)
			throw new GeneralSecurityException("No " + tag + " key: set the system property " + KEY_PROPERTY);
		Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(key), "DES"));
		return cipher.doFinal(data);
	}
}
