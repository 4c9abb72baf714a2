package com.sap.connectivity.cs.java.drivers;

import com.businessobjects.connectionserver.SQLType;

/**
 * A statement parameter as a driver binds it: its value at the current row of its set.
 */
public class Parameter implements com.businessobjects.connectionserver.datasources.ddk.Parameter {

	private final com.businessobjects.connectionserver.Parameter parameter;
	private final ParameterSet set;

	Parameter(com.businessobjects.connectionserver.Parameter parameter, ParameterSet set) {
		this.parameter = parameter;
		this.set = set;
	}

	public boolean isNull() {
		// Reads at the set's current row, so the answer changes as the set moves on.
		return parameter.isNull(set.row());
	}

	public Class<?> getObjectClass() {
		// The class and SQL type are the same for every row.
		return parameter.getObjectClass();
	}

	public SQLType getSQLType() {
		return parameter.getSQLType();
	}

	public Object getObject() {
		return parameter.getObject(set.row());
	}
}
