package com.sap.connectivity.cs.core;

/**
 * The properties of a job (a connection and the statements run on it).
 */
public class JobPropertySet extends PropertySet implements com.businessobjects.connectionserver.JobPropertySet
{
	public JobPropertySet() {
	}

	/**
	 * A copy constructor that takes only a JobPropertySet, unlike the dictionary set.
	 */
	public JobPropertySet(JobPropertySet source) {
		super(source);
	}
}
