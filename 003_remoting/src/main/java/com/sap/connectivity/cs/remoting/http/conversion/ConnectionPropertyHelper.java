/*
 * Reads a count-prefixed list of pairs into a Properties object, with keys read as plain strings
 * and values as UTF-8 strings.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;

import java.io.IOException;
import java.util.Properties;

public class ConnectionPropertyHelper {

	public static Properties read(BinaryInputStream istream) throws IOException {
		int count = istream.readInt();
		Properties properties = new Properties();
		for (int i = 0; i < count; i++) {
			String key = istream.readString();
			String value = istream.readUTF8String();
			// A repeated key overwrites its earlier value, so the last pair wins. A count of zero
			// or less yields an empty Properties.
			properties.setProperty(key, value);
		}

		return properties;
	}
}
