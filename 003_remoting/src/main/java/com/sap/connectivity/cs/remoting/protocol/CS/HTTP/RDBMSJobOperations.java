/*
 * Declares no operations of its own; all come from OpenJobOperations.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface RDBMSJobOperations  extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobOperations
{
} // interface RDBMSJobOperations
