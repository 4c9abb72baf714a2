package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 * CORBA interface of an open dictionary job.
 */
public interface OpenDictionary extends OpenDictionaryOperations, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.GenericJob,IDLEntity
{
} // interface OpenDictionary
