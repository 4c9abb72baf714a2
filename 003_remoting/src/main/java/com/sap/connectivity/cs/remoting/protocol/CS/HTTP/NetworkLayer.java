/*
 * Remote NetworkLayer reference type, merging its operations interface with the CORBA object and
 * IDL-entity markers.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface NetworkLayer extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.NetworkLayerOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface NetworkLayer
