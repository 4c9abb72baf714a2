package com.sap.connectivity.cs.tools;

import java.util.List;
import java.util.Properties;

/**
 * Helpers for java.util.Properties.
 */
public class PropertyUtils {

	private PropertyUtils() {
	}

	/**
	 * Copies every property of the source (defaults included) into the target, replacing the
	 * target's value for a key both have.
	 */
	public static void update(Properties target, Properties source) {
		// stringPropertyNames includes the source's defaults and skips entries whose key or value
		// is not a String.
		for (String key : source.stringPropertyNames()) {
			// Values go into the target's own table; target keys the source lacks are kept.
			target.setProperty(key, source.getProperty(key));
		}
	}

	/**
	 * The rows as properties "name.row.column" (both counted from 0), e.g. the network layer and
	 * database of the first row as "ActiveDataSource.0.0" and "ActiveDataSource.0.1".
	 */
	public static Properties createFrom(List<List<String>> rows, String name) {
		Properties properties = new Properties();
		for (int row = 0; row < rows.size(); row++) {
			List<String> values = rows.get(row);
			for (int column = 0; column < values.size(); column++) {
				// Rows may differ in length; a null value makes setProperty throw
				// NullPointerException.
				properties.setProperty(name + "." + row + "." + column, values.get(column));
			}
		}
		return properties;
	}
}
