package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Operations of OpenJob.
 */
public abstract interface OpenJobOperations extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.JobOperations
{
} // interface OpenJobOperations
