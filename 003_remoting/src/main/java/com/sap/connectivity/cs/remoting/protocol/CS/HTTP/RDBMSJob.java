package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 * CORBA interface of an RDBMS job.
 */
public interface RDBMSJob extends RDBMSJobOperations, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob,IDLEntity
{
} // interface RDBMSJob
