/*
 * Remote ConnectionManager reference type, pairing its operations interface with the CORBA object
 * and IDL-entity markers.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface ConnectionManager extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.ConnectionManagerOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface ConnectionManager
