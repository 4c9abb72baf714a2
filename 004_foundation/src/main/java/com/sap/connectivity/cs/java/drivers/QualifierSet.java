/*
 * Gives drivers the core qualifier set under the driver kit's QualifierSet interface, adding
 * nothing.
 */
package com.sap.connectivity.cs.java.drivers;

public class QualifierSet extends com.sap.connectivity.cs.core.QualifierSet implements com.businessobjects.connectionserver.datasources.ddk.opendriver.QualifierSet {

	private static final long serialVersionUID = 1L;
}
