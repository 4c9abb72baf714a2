/*
 * Combines NetworkLayerOperations with the CORBA object contract into one reference type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface NetworkLayer extends NetworkLayerOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, IDLEntity {
}
