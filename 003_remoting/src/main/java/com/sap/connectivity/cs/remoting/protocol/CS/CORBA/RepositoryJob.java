/*
 * Reference type combining RepositoryJob operations with every RDBMSJob operation.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface RepositoryJob
  extends RepositoryJobOperations, RDBMSJob, IDLEntity
{
}
