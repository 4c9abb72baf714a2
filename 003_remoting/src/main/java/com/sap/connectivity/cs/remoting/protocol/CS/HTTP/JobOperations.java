/*
 * Job's operation set, identical to GenericJob's single Call.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface JobOperations extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.GenericJobOperations 
{
} // interface JobOperations
