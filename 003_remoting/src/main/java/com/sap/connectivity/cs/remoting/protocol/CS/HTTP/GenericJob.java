/*
 * Remote GenericJob reference type, the base interface that Job extends.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface GenericJob extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.GenericJobOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface GenericJob
