/*
 * Writes a list of column infos as a length prefix followed, for each column, by its field info,
 * its description and three empty UTF-8 strings.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.ColumnInfo;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;
import java.util.List;

public class ColumnSetHelper {

	public static void write(List<ColumnInfo> columns, BinaryOutputStream ostream) throws IOException {
		ostream.writeLength(columns.size());
		for (ColumnInfo c : columns) {
			FieldInfoHelper.write(c, ostream);
			ostream.writeUTF8String(c.Description());
			// The three empty strings always follow the description, so every column record has
			// the same five-part shape.
			ostream.writeUTF8String("");
			ostream.writeUTF8String("");
			ostream.writeUTF8String("");
		}
	}
}
