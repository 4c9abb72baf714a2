/*
 * Reads a length-prefixed sequence of tagged arguments from a binary stream into an ArgumentSet.
 * Each element is an int tag followed by a value whose encoding the tag selects: a plain string, a
 * UTF-8 string, a signed int or a long. The quoted variants set the Argument's quoted flag to
 * true.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.Argument;
import com.businessobjects.connectionserver.ArgumentSet;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

public class ArgumentSetHelper {

	public static ArgumentSet read(BinaryInputStream istream) throws CSException, IOException {
		int size = (int) istream.readLength();
		ArgumentSet destination = ArgumentSet.getInstance(size);
		for (int i = 0; i < size; i++) {
			// Wire tags are one-based while ArgumentTag.from_int takes a zero-based value, so a
			// wire value of 1 is looked up as 0.
			ArgumentTag tag = ArgumentTag.from_int(istream.readInt() - 1);
			Argument arg = null;
			switch (tag.value()) {
			case ArgumentTag._A_String:
				arg = Argument.getInstance(istream.readString(), false);
				break;
			case ArgumentTag._A_QuotedString:
				arg = Argument.getInstance(istream.readString(), true);
				break;
			case ArgumentTag._A_UTF8String:
				arg = Argument.getInstance(istream.readUTF8String(), false);
				break;
			case ArgumentTag._A_QuotedUTF8String:
				arg = Argument.getInstance(istream.readUTF8String(), true);
				break;
			case ArgumentTag._A_SInt32:
				arg = Argument.getInstance(istream.readInt());
				break;
			case ArgumentTag._A_UInt32:
				// The unsigned case reads its value with readLong, so Argument.getInstance
				// receives a long rather than an int.
				arg = Argument.getInstance(istream.readLong());
				break;
			}

			destination.add(arg);
		}

		return destination;
	}
}
