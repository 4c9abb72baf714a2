// Stand-in for the platform's celib StringHandlerFactory, which can't be had here.
package com.crystaldecisions.celib.stringhandler;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The default handler encrypts with AES-GCM under a key made when the process starts, so packed
 * strings can be read back by this process only, as the repository lives in it.
 */
public final class StringHandlerFactory
{
	private static final IStringHandler DEFAULT = new AesHandler();

	private StringHandlerFactory()
	{
	}

	public static IStringHandler getDefaultStringHandler()
	{
		return DEFAULT;
	}

	private static final class AesHandler implements IStringHandler
	{
		private final SecureRandom random = new SecureRandom();
		private final SecretKey key;

		AesHandler()
		{
			try
			{
				KeyGenerator generator = KeyGenerator.getInstance("AES");
				generator.init(128);
				key = generator.generateKey();
			}
			catch (GeneralSecurityException e)
			{
				throw new IllegalStateException(e);
			}
		}

		public String pack(String value)
		{
			try
			{
				byte[] iv = new byte[12];
				random.nextBytes(iv);
				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
				byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
				return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
			}
			catch (GeneralSecurityException e)
			{
				throw new IllegalStateException(e);
			}
		}

		public String unpack(String packed)
		{
			try
			{
				byte[] data = Base64.getDecoder().decode(packed);
				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
				return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
			}
			catch (GeneralSecurityException | IllegalArgumentException e)
			{
				throw new IllegalArgumentException("Not a packed string of this process", e);
			}
		}
	}
}
