/*
 * Ordered list of a stored procedure's parameter descriptions. addItem appends a ready description
 * or builds a core ProcedureParamInfo from its twelve fields. eraseAll empties the list.
 */
package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.Mode;
import com.businessobjects.connectionserver.SQLType;

import java.util.ArrayList;

/**
 * The parameters of a stored procedure.
 */
public class ProcedureParamSet extends ArrayList<com.businessobjects.connectionserver.ProcedureParamInfo>
{
	private static final long serialVersionUID = 1L;

	public boolean addItem(com.businessobjects.connectionserver.ProcedureParamInfo item) {
		return add(item);
	}

	/**
	 * The arguments follow the ProcedureParamInfo constructor's order, with mode right after the
	 * SQL type.
	 */
	public boolean addItem(String name, SQLType sqlType, Mode mode, long columnSize, long displaySize, short decimalDigits, boolean nullable,
			boolean unsignedType, short sortLevel, boolean sortAscending, short inputColumn, String typeName) {
		return add(new ProcedureParamInfo(name, sqlType, mode, columnSize, displaySize, decimalDigits, nullable, unsignedType, sortLevel, sortAscending,
				inputColumn, typeName));
	}

	public void eraseAll() {
		clear();
	}
}
