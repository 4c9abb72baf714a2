package com.businessobjects.connectionserver;

/**
 * The properties of a data source as configured.
 */
public interface DictionaryPropertySet extends PropertySet
{
}
