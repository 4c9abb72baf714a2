/*
 * Stored procedure descriptor. The public constructor takes qualifier and owner as strings, and
 * the protected one takes typed QualifierType and OwnerType values.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.OwnerType;
import com.businessobjects.connectionserver.QualifierType;

public class Procedure extends com.businessobjects.connectionserver.Procedure
{
	public Procedure(String qualifier, String owner, String name, String type, String description)
	{
		super(qualifier, owner, name, type, description);
	}
	
	protected Procedure(QualifierType qualifier, OwnerType owner, String name, String type, String description)
	{
		super(qualifier, owner, name, type, description);
	}
}
