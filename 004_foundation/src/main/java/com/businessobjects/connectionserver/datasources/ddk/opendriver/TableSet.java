/*
 * Receives each table a driver's dictionary fetch reports, one call per table.
 */
package com.businessobjects.connectionserver.datasources.ddk.opendriver;

public interface TableSet {

	boolean addItem(String qualifier, String owner, String name, String type, String description);
}
