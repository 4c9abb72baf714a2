/*
 * Joins the RDBMSJobOperations calls with OpenJob into one IDL interface type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public interface RDBMSJob
    extends RDBMSJobOperations, OpenJob, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
} // interface RDBMSJob
