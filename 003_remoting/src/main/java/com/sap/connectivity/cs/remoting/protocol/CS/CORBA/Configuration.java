package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * Class supporting CORBA bindings to IDL interface Configuration
 */
public interface Configuration extends ConfigurationOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object , IDLEntity
{
}
