package com.sap.connectivity.cis.impl;

/**
 * A class with constants common to BOE CIS API components.
 *
 */
class BOEConstants
{
	/**
	 * The ProgID of the universe objects
	 */
	public static final String UNIVERSE_PROGID = "CrystalEnterprise.Universe";

	/**
	 * The BOE folder object kind
	 */
	public static final String FOLDER_KIND = "Folder";

	/**
	 * Private so the class only serves as a holder of constants; no instance is ever needed.
	 */
	private BOEConstants()
	{
		// Prevent instantiation
		return;
	}


}
