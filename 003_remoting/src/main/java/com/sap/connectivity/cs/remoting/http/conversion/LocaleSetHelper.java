/*
 * Writes a count of locales followed by language, country and an empty unused string for each
 * entry; map keys and format strings are not written.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;
import java.util.Map;

public class LocaleSetHelper
{
	public static void write(Map<String, LocaleDescriptor> value, BinaryOutputStream ostream) throws IOException
	{
		// A null map is sent as an empty set with count 0 and nothing after it.
		int size = (value == null)? 0 : value.size();
		ostream.writeInt(size);
		if (value == null)
			return;
		for (Map.Entry<String, LocaleDescriptor> localeEntry :value.entrySet())
		{
			ostream.writeString(localeEntry.getValue().Language());
			ostream.writeString(localeEntry.getValue().Country());
			ostream.writeString("");						// obsolete.
		}
	}
}
