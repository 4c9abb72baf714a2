/*
 * Remote Configuration reference type, combining its Call operation with the CORBA object and
 * IDL-entity markers.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface Configuration extends ConfigurationOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface Configuration
