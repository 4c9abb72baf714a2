package com.businessobjects.connectionserver.datasources.ddk;

/**
 * The rows a fetch fills.
 */
public interface RecordSet {

	/**
	 * Appends an empty row and returns it.
	 */
	Record nextRecord();
}
