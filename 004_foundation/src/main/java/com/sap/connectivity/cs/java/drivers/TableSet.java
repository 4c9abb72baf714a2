/*
 * Gives drivers the core table set under the driver kit's TableSet interface, adding nothing.
 */
package com.sap.connectivity.cs.java.drivers;

public class TableSet extends com.sap.connectivity.cs.core.TableSet implements com.businessobjects.connectionserver.datasources.ddk.opendriver.TableSet {

	private static final long serialVersionUID = 1L;
}
