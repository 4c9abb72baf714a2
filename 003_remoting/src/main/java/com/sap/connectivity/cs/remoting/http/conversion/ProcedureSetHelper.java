/*
 * Writes a list of procedures as a length prefix, then each procedure in list order through
 * ProcedureHelper; an empty list writes only the zero length.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.Procedure;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.List;

public class ProcedureSetHelper {
	public static void write(List<Procedure> procedures,
			BinaryOutputStream ostream) throws IOException, CSException {
		ostream.writeLength(procedures.size());
		for (Procedure p : procedures) {
			ProcedureHelper.write(p, ostream);
		}

	}
}
