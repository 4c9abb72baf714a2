/*
 * Ordered list of a database's qualifiers; addItem takes a QualifierType or a plain name.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.QualifierType;

import java.util.ArrayList;

/**
 * The qualifiers (catalogs) of a database.
 */
public class QualifierSet extends ArrayList<QualifierType>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(QualifierType item) {
		return add(item);
	}

	/**
	 * Wraps the name through QualifierType.getInstance before appending it, as
	 * OwnerSet.addItem(String) does for owners.
	 */
	public boolean addItem(String qualifier) {
		return add(QualifierType.getInstance(qualifier));
	}

	public void eraseAll() {
		clear();
	}
}
