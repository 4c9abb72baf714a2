package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 * CORBA interface of an open job.
 */
public interface OpenJob extends OpenJobOperations, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Job,IDLEntity
{
} // interface OpenJob
