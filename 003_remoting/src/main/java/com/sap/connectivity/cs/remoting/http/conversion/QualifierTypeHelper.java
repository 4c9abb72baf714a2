/*
 * Maps a QualifierType to its UTF-8 string form on the stream and back.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.QualifierType;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class QualifierTypeHelper {
	/**
	 * Reads one UTF-8 string and gets the qualifier from getInstance, so the stream must hold a
	 * value that write produced.
	 */
	public static QualifierType read(BinaryInputStream istream)
			throws IOException {
		return QualifierType.getInstance(istream.readUTF8String());
	}

	public static void write(QualifierType value, BinaryOutputStream ostream)
			throws IOException {
		ostream.writeUTF8String(value.toString());
	}
}
