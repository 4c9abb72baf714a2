package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * Remote object reference type; its operations come from NetworkLayerOperations.
 */
public interface NetworkLayer extends NetworkLayerOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, IDLEntity {
}
