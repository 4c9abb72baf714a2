/*
 * Writes a CDate to the binary stream as three shorts and reads it back in the same field order.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CDate;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class CDateHelper {

	public static void write(CDate value, BinaryOutputStream ostream) throws IOException {
		// The wire order is day, month, year, and read depends on exactly this sequence.
		ostream.writeShort(value.day);
		ostream.writeShort(value.month);
		ostream.writeShort(value.year);
	}

	public static CDate read(BinaryInputStream istream) throws IOException {
		short day = istream.readShort();
		short month = istream.readShort();
		short year = istream.readShort();

		// The constructor takes year first, so the values read are passed in the reverse of wire
		// order.
		return new CDate(year, month, day);
	}
}
