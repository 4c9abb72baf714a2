package com.businessobjects.connectionserver;

import java.util.ArrayList;

/**
 * The column descriptions of a result, in column order, with the database's estimate of the
 * query's cost.
 */
public class DescriptionSet extends ArrayList<ColumnDescription>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0 and stays so until setCostEstimate is called.
	 */
	private int costEstimate = 0;

	protected DescriptionSet(int capacity) {
		super(capacity);
	}

	public static DescriptionSet getInstance() {
		// Ten is only the starting capacity; the list grows past it.
		return new DescriptionSet(10);
	}

	public int CostEstimate() {
		return costEstimate;
	}

	protected void setCostEstimate(int costEstimate) {
		this.costEstimate = costEstimate;
	}
}
