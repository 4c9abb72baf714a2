package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CORBAError;
import com.businessobjects.connectionserver.DBDError;
import com.businessobjects.connectionserver.RssLog;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

class ErrorHelper {
	/**
	 * Header is type, level and id, then fields that depend on the type.
	 */
	public static void write(CSException ex, BinaryOutputStream ostream) throws IOException {
		ostream.writeInt(ex.Type().value());
		ostream.writeInt(ex.Level().value());
		ostream.writeInt(ex.ID().value());

		switch (ex.Type()) {
		case DBD:
			DBDError err = (DBDError) (Object) ex;
			ostream.writeString(err.State());
			ostream.writeUTF8String(err.getMessage());
			ostream.writeInt(err.RDBMSError());
			break;
		case CS:
			CSError err1 = (CSError) ex;
			// The module id is narrowed to a short, so values beyond its range wrap.
			ostream.writeShort((short) err1.getModuleID().value());
			ostream.writeUTF8String(err1.Argument());
			break;
		case CORBA:
			CORBAError err2 = (CORBAError) (Object) ex;
			ostream.writeUTF8String(err2.Name());
			ostream.writeInt(err2.Completed().value());
			break;
		case RSSLOG:
			RssLog err3 = (RssLog) (Object) ex;
			ostream.writeUTF8String(err3.getMessage());
			break;
		// Other types write only the header.
		default:
			break;
		}
	}
}
