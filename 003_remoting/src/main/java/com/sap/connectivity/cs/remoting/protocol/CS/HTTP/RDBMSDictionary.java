package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 * CORBA interface of an RDBMS dictionary job.
 */
public interface RDBMSDictionary extends RDBMSDictionaryOperations, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary,IDLEntity
{
} // interface RDBMSDictionary
