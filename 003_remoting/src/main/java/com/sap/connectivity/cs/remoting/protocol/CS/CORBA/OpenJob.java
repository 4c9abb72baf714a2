/*
 * Typed CORBA reference joining the OpenJob operations with the Job interface.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface OpenJob extends OpenJobOperations, Job, IDLEntity { } // interface OpenJob
