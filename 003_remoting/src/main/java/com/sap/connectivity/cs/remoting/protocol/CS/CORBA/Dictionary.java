package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

//        Dictionary Interface
public interface Dictionary extends DictionaryOperations, GenericJob, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface Dictionary
