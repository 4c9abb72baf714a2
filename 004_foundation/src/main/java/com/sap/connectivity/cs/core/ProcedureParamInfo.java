/*
 * Lets the core build the shared stored-procedure parameter description. Its constructor passes
 * every argument, mode included, straight to the superclass, and the class adds no state.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Mode;
import com.businessobjects.connectionserver.SQLType;

public class ProcedureParamInfo extends com.businessobjects.connectionserver.ProcedureParamInfo
{
	public ProcedureParamInfo(String name, SQLType sqlType, Mode mode, long columnSize, long displaySize, short decimalDigits, boolean nullable,
			boolean unsignedType, short sortLevel, boolean sortAscending, short inputColumn, String typeName) {
		super(name, sqlType, mode, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending, inputColumn, typeName);
	}
}
