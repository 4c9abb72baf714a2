/*
 * Inverts a string map by grouping its keys under their values and writes the groups to a binary
 * stream. The output is a group count, then for each group the value string, the number of keys
 * and each key.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AliasSetHelper {

	public static void write(Map<String, String> value, BinaryOutputStream ostream) throws IOException {
		// Convert CS format aliases to Corba format aliases
		Map<String, List<String>> aliasSet = new TreeMap<String, List<String>>();
		// Groups entries by value, and the TreeMap sorts the groups by value string. For example,
		// {a=X, b=X, c=Y} becomes X:[a, b] followed by Y:[c].
		for (Map.Entry<String, String> csAlias : value.entrySet()) {
			List<String> aliasValues = aliasSet.get(csAlias.getValue());
			if (aliasValues == null) {
				aliasValues = new ArrayList<String>();
				aliasSet.put(csAlias.getValue(), aliasValues);
			}

			aliasValues.add(csAlias.getKey());
		}

		// Write the converted aliases to the output stream
		ostream.writeInt(aliasSet.size());
		for (Map.Entry<String, List<String>> aliasEntry : aliasSet.entrySet()) {
			ostream.writeString(aliasEntry.getKey());
			// The key count comes before the key strings so that a reader knows how many strings
			// follow each group name.
			ostream.writeInt(aliasEntry.getValue().size());
			int j = 0;
			for (Iterator<String> aliasIt = aliasEntry.getValue().iterator(); aliasIt.hasNext(); j++) {
				ostream.writeString(aliasIt.next());
			}
		}
	}

}
