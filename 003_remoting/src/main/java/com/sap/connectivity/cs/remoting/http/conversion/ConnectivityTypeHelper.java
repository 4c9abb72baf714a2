/*
 * Writes a ConnectivityType to a binary stream as the single int returned by value(), with no tag
 * or length prefix.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.ConnectivityType;

import java.io.IOException;

public class ConnectivityTypeHelper {
	public static void write(ConnectivityType value, BinaryOutputStream ostream) throws IOException {
		ostream.writeInt(value.value());
	}
}
