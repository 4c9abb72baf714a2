/*
 * Column descriptions sized for an expected count, plus a setter for the result's cost estimate.
 */
package com.sap.connectivity.cs.core;

public class DescriptionSet extends com.businessobjects.connectionserver.DescriptionSet
{
	private static final long serialVersionUID = 1L;

	public DescriptionSet(int capacity) {
		super(capacity);
	}

	public void CostEstimate(int costEstimate) {
		setCostEstimate(costEstimate);
	}
}
