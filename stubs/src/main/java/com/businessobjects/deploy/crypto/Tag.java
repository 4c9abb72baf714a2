// Stand-in for the platform's crypto algorithm tags, which can't be had here.
package com.businessobjects.deploy.crypto;

public enum Tag
{
	/** DES, ECB mode, data padded with NUL bytes by the writer. */
	DES_56
}
