// Stand-in for the platform's LetVis codec, which can't be had here.
package com.businessobjects.deploy.codecs;

import java.util.HexFormat;

/** Bytes written as visible letters: two hex digits a byte. */
public final class LetVis
{
	private LetVis()
	{
	}

	public static byte[] decode(String text)
	{
		return HexFormat.of().parseHex(text);
	}
}
