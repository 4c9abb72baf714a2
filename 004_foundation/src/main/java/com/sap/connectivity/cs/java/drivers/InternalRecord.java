package com.sap.connectivity.cs.java.drivers;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * A record a driver fills; a BLOB is kept as its bytes, a CLOB as its text.
 */
public class InternalRecord extends com.sap.connectivity.cs.core.Record implements com.businessobjects.connectionserver.datasources.ddk.Record {

	private static final long serialVersionUID = 1L;

	public boolean addItem(Blob value, boolean isNull) throws SQLException {
		// The BLOB is not read when isNull is set, so value may then be null. Otherwise it is read
		// whole, from position 1.
		return addItem(isNull ? null : value.getBytes(1, (int) value.length()), isNull);
	}

	public boolean addItem(Clob value, boolean isNull) throws SQLException {
		// The CLOB is read the same way, whole and from position 1.
		return addItem(isNull ? null : value.getSubString(1, (int) value.length()), isNull);
	}
}
