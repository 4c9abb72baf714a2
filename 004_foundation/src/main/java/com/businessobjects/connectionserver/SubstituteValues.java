package com.businessobjects.connectionserver;

import java.util.HashMap;

/**
 * Values to put in place of others in a connection definition: current value to new value.
 */
public class SubstituteValues extends HashMap<String, String>
{
	/**
	 * Hash-based, so the iteration order is unspecified; each current value maps to exactly one
	 * new value.
	 */
	private static final long serialVersionUID = 1L;
}
