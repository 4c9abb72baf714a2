/*
 * Lets a reference offer GenericJob's calls plus the property and binding updates in
 * JobOperations.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface Job extends JobOperations, GenericJob, IDLEntity {

}
