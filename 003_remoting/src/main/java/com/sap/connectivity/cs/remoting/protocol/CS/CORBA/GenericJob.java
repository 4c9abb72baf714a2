/*
 * Lets a CORBA object reference be typed and called directly as a job with the
 * GenericJobOperations calls.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface GenericJob extends GenericJobOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, IDLEntity {
}
