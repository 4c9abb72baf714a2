package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

/**
 *	Generated from IDL interface "OpenDictionary"
 */

public interface OpenDictionary
	extends OpenDictionaryOperations, Dictionary, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface OpenDictionary
