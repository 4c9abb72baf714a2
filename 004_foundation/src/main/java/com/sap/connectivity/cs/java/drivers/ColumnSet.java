/*
 * Gives drivers the core column set under the driver kit's ColumnSet interface, adding nothing.
 */
package com.sap.connectivity.cs.java.drivers;

public class ColumnSet extends com.sap.connectivity.cs.core.ColumnSet implements com.businessobjects.connectionserver.datasources.ddk.opendriver.ColumnSet {

	private static final long serialVersionUID = 1L;
}
