/*
 * Converts a Procedure to and from the binary stream as four fields in a fixed order: qualifier,
 * owner, name and type.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.Procedure;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class ProcedureHelper {
	/**
	 * Java evaluates constructor arguments left to right, so the fields are read in the same order
	 * that write emits them.
	 */
	public static Procedure read(BinaryInputStream istream) throws IOException {
		return new Procedure(QualifierTypeHelper.read(istream),
				OwnerTypeHelper.read(istream), istream.readUTF8String(),
				istream.readUTF8String());
	}

	public static void write(Procedure value, BinaryOutputStream ostream)
			throws IOException {
		QualifierTypeHelper.write(value.Qualifier(), ostream);
		OwnerTypeHelper.write(value.Owner(), ostream);
		ostream.writeUTF8String(value.Name());
		ostream.writeUTF8String(value.Type());
	}
}
