package com.sap.connectivity.cs.tools;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Facts about the machine the server runs on.
 */
public class Platform {

	private Platform() {
	}

	/**
	 * The local host's name; "localhost" when it cannot be resolved.
	 */
	public static String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			// Callers cannot tell this fallback from a host that is really named localhost.
			return "localhost";
		}
	}
}
