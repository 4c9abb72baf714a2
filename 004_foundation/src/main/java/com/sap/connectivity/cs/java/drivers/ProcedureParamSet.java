/*
 * Exposes the core procedure parameter set in the drivers package, adding no members.
 */
package com.sap.connectivity.cs.java.drivers;

public class ProcedureParamSet extends com.sap.connectivity.cs.core.ProcedureParamSet {

	private static final long serialVersionUID = 1L;
}
