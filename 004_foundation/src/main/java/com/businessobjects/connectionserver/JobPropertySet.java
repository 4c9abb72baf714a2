package com.businessobjects.connectionserver;

/**
 * The properties of a job.
 */
public interface JobPropertySet extends PropertySet
{
}
