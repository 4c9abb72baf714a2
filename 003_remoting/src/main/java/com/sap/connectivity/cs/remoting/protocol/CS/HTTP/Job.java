/*
 * Remote Job reference type; it inherits Call from GenericJob and adds no operations.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface Job extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.JobOperations, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.GenericJob, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface Job
