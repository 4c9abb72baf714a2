// Stand-in for the platform's celib EncodeUtils, which can't be had here.
package com.crystaldecisions.celib.conversion;

import java.util.Base64;

public final class EncodeUtils
{
	private EncodeUtils()
	{
	}

	/** Decodes base64 text; line breaks in it are skipped. */
	public static byte[] base64DecodeCxlib(String text)
	{
		return Base64.getMimeDecoder().decode(text);
	}
}
