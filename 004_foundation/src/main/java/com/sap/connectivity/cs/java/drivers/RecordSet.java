/*
 * Collects the records a driver's fetch fills; nextRecord adds an empty record to the set first
 * and returns it for the driver to fill.
 */
package com.sap.connectivity.cs.java.drivers;

/**
 * The records a driver's fetch fills.
 */
public class RecordSet extends com.sap.connectivity.cs.core.RecordSet implements com.businessobjects.connectionserver.datasources.ddk.RecordSet {

	private static final long serialVersionUID = 1L;

	public InternalRecord nextRecord() {
		InternalRecord record = new InternalRecord();
		addItem(record);
		return record;
	}
}
