/*
 * Adds no operations; everything comes from RDBMSJobOperations.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface RepositoryJobOperations  extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSJobOperations
{
} // interface RepositoryJobOperations
