package com.businessobjects.connectionserver.datasources.ddk.opendriver;

/**
 * The columns of tables, as a driver's dictionary fetch fills them.
 */
public interface ColumnSet {
}
