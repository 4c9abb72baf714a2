/*
 * Writes a list of procedure parameters as a length prefix followed by, for each entry in list
 * order, its field description and then its parameter mode as an int.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.ProcedureParamInfo;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;
import java.util.List;

public class ProcedureParamSetHelper {
	public static void write(List<ProcedureParamInfo> params,
			BinaryOutputStream ostream) throws IOException {
		ostream.writeLength(params.size());
		for (ProcedureParamInfo p : params) {
			FieldInfoHelper.write(p, ostream);
			ostream.writeInt(p.ParameterMode().value());
		}
	}
}
