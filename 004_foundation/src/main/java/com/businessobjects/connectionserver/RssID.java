package com.businessobjects.connectionserver;

import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

/**
 * The id of an entry of the connection server's resources (e.g. an SQL sentence), such as
 * "CS:SQL.CS.Connection.IsValid": the resource name before the colon, the dotted path of the
 * entry after it.
 */
public class RssID
{
	private final String id;

	private RssID(String id) {
		this.id = id;
	}

	/**
	 * @throws CSException E_EMPTY_PATH for a null or empty id, E_BAD_PATH for one without the
	 *         resource name and the entry path.
	 */
	public static RssID getInstance(String id) throws CSException {
		// Both errors are fatal, and a null id is rejected before it is parsed.
		if (id == null || id.length() == 0) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_EMPTY_PATH);
		}
		int colon = id.indexOf(':');
		// Needs text on both sides of the first colon: "CS:SQL" passes, while ":SQL" and "CS:"
		// fail. Later colons are not checked.
		if (colon <= 0 || colon == id.length() - 1) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_PATH, id);
		}
		return new RssID(id);
	}

	@Override
	public String toString() {
		return id;
	}
}
