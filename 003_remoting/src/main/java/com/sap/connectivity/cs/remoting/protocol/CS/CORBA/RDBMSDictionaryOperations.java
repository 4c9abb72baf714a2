/*
 * Declares the procedure catalog calls that a dictionary adds to OpenDictionaryOperations; each
 * call returns a Status and hands back its results and errors through holder arguments that the
 * callee fills.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

public interface RDBMSDictionaryOperations  extends OpenDictionaryOperations
{
  /**
   * Qualifier and owner arrive as raw byte arrays, and the four Procedures variants differ in
   * their signatures only by which of these two filters they take.
   */
  Status ProceduresWithQualifierAndOwner (byte[] qualifier, byte[] owner, ProcedureSetHolder procedures, ErrorSetHolder errors);
  Status ProceduresWithQualifier (byte[] qualifier, ProcedureSetHolder procedures, ErrorSetHolder errors);
  Status ProceduresWithOwner (byte[] owner, ProcedureSetHolder procedures, ErrorSetHolder errors);
  Status Procedures (ProcedureSetHolder procedures, ErrorSetHolder errors);
  Status ProcedureParams (DBObject procedure, ProcedureParamSetHolder params, ErrorSetHolder errors);
  /**
   * FetchProcedures and FetchProcedureParams take no filter or procedure argument, only the result
   * and error holders.
   */
  Status FetchProcedures (ProcedureSetHolder procedures, ErrorSetHolder errors);
  Status FetchProcedureParams (ProcedureParamSetHolder params, ErrorSetHolder errors);
} // interface RDBMSDictionaryOperations
