/*
 * Joins the RDBMSDictionary operations with OpenDictionary as one IDL object type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface RDBMSDictionary extends RDBMSDictionaryOperations, OpenDictionary, IDLEntity {
}
