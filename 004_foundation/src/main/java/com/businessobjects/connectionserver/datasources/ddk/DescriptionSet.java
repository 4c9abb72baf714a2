package com.businessobjects.connectionserver.datasources.ddk;

/**
 * The column descriptions of a result, as the driver fills them and later reads them back to bind
 * its columns.
 */
public interface DescriptionSet {

	/**
	 * The number of descriptions, one per column of the result.
	 */
	int size();

	/**
	 * The next description, in column order, or null after the last one.
	 */
	Object nextDescription();
}
