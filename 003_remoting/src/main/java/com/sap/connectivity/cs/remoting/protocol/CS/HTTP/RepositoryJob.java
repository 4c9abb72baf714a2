/*
 * Joins the RepositoryJob operations with the RDBMSJob object type and the IDLEntity marker,
 * adding no members.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface RepositoryJob extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RepositoryJobOperations, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSJob, IDLEntity
{
} // interface RepositoryJob
