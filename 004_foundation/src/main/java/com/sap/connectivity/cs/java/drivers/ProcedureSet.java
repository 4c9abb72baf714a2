/*
 * Exposes the core procedure set in the drivers package, adding no members.
 */
package com.sap.connectivity.cs.java.drivers;

public class ProcedureSet extends com.sap.connectivity.cs.core.ProcedureSet {

	private static final long serialVersionUID = 1L;
}
