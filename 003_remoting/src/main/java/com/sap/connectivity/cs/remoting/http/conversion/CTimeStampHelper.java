package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CTimeStamp;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class CTimeStampHelper {
	/**
	 * Layout is the nano int, then second, minute, hour, then day, month, year as shorts; the time
	 * part matches CTimeHelper.
	 */
	public static void write(CTimeStamp value, BinaryOutputStream ostream) throws IOException {
		// we should write nanosecond fraction of seconds as the first field
		ostream.writeInt(value.nanosecond);

		ostream.writeShort(value.second);
		ostream.writeShort(value.minute);
		ostream.writeShort(value.hour);

		ostream.writeShort(value.day);
		ostream.writeShort(value.month);
		ostream.writeShort(value.year);
	}

	public static CTimeStamp read(BinaryInputStream istream) throws IOException {
		// we should read nanosecond fraction of seconds as the first field
		int nano = istream.readInt();

		short sec = istream.readShort();
		short min = istream.readShort();
		short hour = istream.readShort();

		short day = istream.readShort();
		short month = istream.readShort();
		short year = istream.readShort();

		// The constructor order differs from the wire order, largest unit first.
		return new CTimeStamp(year, month, day, hour, min, sec, nano);
	}
}
