/*
 * Converts a locale descriptor to and from six strings on the stream: language, country, an unused
 * slot, then the date, time and timestamp formats.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class LocaleDescriptorHelper
{
	public static LocaleDescriptor read(BinaryInputStream istream) throws IOException
	{
		String language = istream.readString();
		String country = istream.readString();
		// The unused slot is still read and discarded so that the following format strings stay
		// aligned with what write emits, where this slot is always an empty string.
		istream.readString();					// obsolete.
		String dateFormat = istream.readString();
		String timeFormat = istream.readString();
		String timeStampFormat = istream.readString();

		return new LocaleDescriptor(	language, 
										country, 
										dateFormat, 
										timeFormat, 
										timeStampFormat);
	}

	public static void write(LocaleDescriptor locale, BinaryOutputStream ostream) throws IOException
	{
		ostream.writeString(locale.Language());
		ostream.writeString(locale.Country());
		ostream.writeString("");						// obsolete.
		ostream.writeString(locale.DateFormat());
		ostream.writeString(locale.TimeFormat());
		ostream.writeString(locale.TimeStampFormat());
	}
}
