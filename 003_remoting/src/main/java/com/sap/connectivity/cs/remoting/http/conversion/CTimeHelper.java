/*
 * Writes a CTime to the binary stream as a leading int followed by second, minute and hour shorts,
 * and reads it back in the same layout.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CTime;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class CTimeHelper {
	public static void write(CTime value, BinaryOutputStream ostream) throws IOException {
		// The leading zero fills the int slot where CTimeStampHelper writes nanoseconds, so the
		// first four fields line up with the timestamp layout.
		ostream.writeInt(0);
		ostream.writeShort(value.second);
		ostream.writeShort(value.minute);
		ostream.writeShort(value.hour);
	}

	public static CTime read(BinaryInputStream istream) throws IOException {
		// The leading int is read and discarded, so any value written in that slot is ignored.
		istream.readInt();
		short sec = istream.readShort();
		short min = istream.readShort();
		short hour = istream.readShort();

		// The constructor order is hour, minute, second, which is the reverse of wire order.
		return new CTime(hour, min, sec);
	}
}
