/*
 * Gives drivers the core owner set under the driver kit's OwnerSet interface, adding nothing.
 */
package com.sap.connectivity.cs.java.drivers;

public class OwnerSet extends com.sap.connectivity.cs.core.OwnerSet implements com.businessobjects.connectionserver.datasources.ddk.opendriver.OwnerSet {

	private static final long serialVersionUID = 1L;
}
