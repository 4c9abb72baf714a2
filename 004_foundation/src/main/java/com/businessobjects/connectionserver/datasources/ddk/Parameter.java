package com.businessobjects.connectionserver.datasources.ddk;

/**
 * One parameter of a statement, at the current row of its {@link ParameterSet}.
 */
public interface Parameter {
}
