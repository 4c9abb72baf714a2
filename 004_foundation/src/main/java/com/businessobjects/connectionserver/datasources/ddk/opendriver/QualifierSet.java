/*
 * Collects the qualifier names a driver's dictionary fetch reports, one per call.
 */
package com.businessobjects.connectionserver.datasources.ddk.opendriver;

public interface QualifierSet {

	boolean addItem(String qualifier);
}
