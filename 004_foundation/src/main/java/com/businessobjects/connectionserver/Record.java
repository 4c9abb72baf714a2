package com.businessobjects.connectionserver;

import java.util.ArrayList;

/**
 * One row of a result: its fields in column order.
 */
public class Record extends ArrayList<Field>
{
	/**
	 * Positional: field i belongs to the i-th column.
	 */
	private static final long serialVersionUID = 1L;
}
