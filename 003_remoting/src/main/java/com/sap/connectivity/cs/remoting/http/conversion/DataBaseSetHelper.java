/*
 * Writes an array of database descriptions as an int count followed, for each entry, by its name,
 * family and support level.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseDescription;

import java.io.IOException;

public class DataBaseSetHelper {
	public static void write(DataBaseDescription[] value, BinaryOutputStream ostream) throws IOException {
		// The count is written as a plain int, not with the writeLength prefix that other helpers
		// use.
		ostream.writeInt(value.length);

		for (DataBaseDescription db : value) {
			ostream.writeString(db.m_Name);
			ostream.writeString(db.m_Family);
			ostream.writeInt(db.m_SupportLevel);
		}
	}
}
