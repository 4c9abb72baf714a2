/*
 * Table descriptor built from a qualifier and owner, given as strings or as QualifierType and
 * OwnerType, plus name, type and description; both forms defer to the base class.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.OwnerType;
import com.businessobjects.connectionserver.QualifierType;

public class Table extends com.businessobjects.connectionserver.Table
{
	public Table(String qualifier, String owner, String name, String type, String description)
	{
		super(qualifier, owner, name, type, description);
	}
	
	public Table(QualifierType qualifier, OwnerType owner, String name, String type, String description)
	{
		super(qualifier, owner, name, type, description);
	}
}
