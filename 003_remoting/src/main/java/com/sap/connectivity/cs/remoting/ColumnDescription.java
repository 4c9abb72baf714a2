/*
 * Extends the connection server column description with one extra integer, the C type, which the
 * constructor takes alongside the usual column metadata.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.foundation.api.CSException;

public class ColumnDescription extends com.businessobjects.connectionserver.ColumnDescription 
{
	/**
	 * Kept only in this subclass; every other constructor argument, including size, goes to the
	 * base constructor.
	 */
	private int ctype;
		
	public ColumnDescription(String name, SQLType sqlType, long columnSize, long displaySize, short decimalDigits, boolean nullable, boolean unsignedType, short sortLevel,
            boolean sortAscending, short inputColumn, String typeName, JAVAType javaType, int ctype, long size) throws CSException
	{
		super(name, sqlType, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName, javaType, size);
		this.ctype = ctype;
	}
	
	/**
	 * Returns the value set at construction; no shown code changes it afterwards.
	 */
	public int CType()
	{
		return this.ctype;
	}
}
