/*
 * Collects the owner names a driver's dictionary fetch reports, one per call.
 */
package com.businessobjects.connectionserver.datasources.ddk.opendriver;

public interface OwnerSet {

	boolean addItem(String owner);
}
