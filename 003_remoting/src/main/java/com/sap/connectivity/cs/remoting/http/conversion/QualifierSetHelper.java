/*
 * Writes a list of qualifiers as a length prefix, then each qualifier in list order as its UTF-8
 * string form; an empty list writes only the zero length.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.QualifierType;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.List;

public class QualifierSetHelper {
	public static void write(List<QualifierType> qualifiers,
			BinaryOutputStream ostream) throws IOException, CSException {
		ostream.writeLength(qualifiers.size());
		for (QualifierType q : qualifiers) {
			QualifierTypeHelper.write(q, ostream);
		}
	}
}
