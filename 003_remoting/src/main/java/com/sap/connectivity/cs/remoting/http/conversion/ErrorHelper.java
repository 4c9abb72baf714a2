/*
 * Writes a CSException to the binary stream as its type, level and ID ints, followed by fields
 * that depend on the exception type.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CORBAError;
import com.businessobjects.connectionserver.DBDError;
import com.businessobjects.connectionserver.RssLog;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

class ErrorHelper {
	public static void write(CSException ex, BinaryOutputStream ostream) throws IOException {
		ostream.writeInt(ex.Type().value());
		ostream.writeInt(ex.Level().value());
		ostream.writeInt(ex.ID().value());

		// The Type value decides the cast. A DBD exception must be a DBDError, CS a CSError, CORBA
		// a CORBAError and RSSLOG an RssLog, or a ClassCastException is thrown. Any other type
		// writes only the three header ints.
		switch (ex.Type()) {
		case DBD:
			DBDError dbdError = (DBDError) ex;
			ostream.writeString(dbdError.State());
			ostream.writeUTF8String(dbdError.getMessage());
			ostream.writeInt(dbdError.RDBMSError());
			break;
		case CS:
			CSError csError = (CSError) ex;
			// The module ID is narrowed to a short, so a value outside the short range wraps.
			ostream.writeShort((short) csError.getModuleID().value());
			ostream.writeUTF8String(csError.Argument());
			break;
		case CORBA:
			CORBAError corbaError = (CORBAError) ex;
			ostream.writeUTF8String(corbaError.Name());
			ostream.writeInt(corbaError.Completed().value());
			break;
		case RSSLOG:
			RssLog rssLog = (RssLog) ex;
			ostream.writeUTF8String(rssLog.getMessage());
			break;
		default:
			break;
		}
	}
}
