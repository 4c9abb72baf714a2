package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * Class supporting CORBA bindings to IDL interface ConnectionManager
 */
public interface ConnectionManager extends ConnectionManagerOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object , IDLEntity
{
}
