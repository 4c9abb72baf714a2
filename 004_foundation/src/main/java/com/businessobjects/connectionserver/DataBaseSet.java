/*
 * A list of DataBase entries, kept in the order they are added.
 */
package com.businessobjects.connectionserver;

import java.util.ArrayList;

public class DataBaseSet extends ArrayList<DataBase>
{
	private static final long serialVersionUID = 1L;
}
