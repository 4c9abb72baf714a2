/*
 * Declares the stored-procedure calls that a job adds to OpenJobOperations: describing a
 * procedure's result shape and executing the procedure, each with or without an explicit Parameter
 * array.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

public interface RDBMSJobOperations  extends OpenJobOperations
{
  Status DescribeProc (DBObject procedure, DescriptionSetHolder description, ErrorSetHolder errors);
  Status DescribeProcWithParams (DBObject procedure, Parameter[] params, DescriptionSetHolder description, ErrorSetHolder errors);
  /**
   * Execution returns the result description, a count through the CORBA LongHolder and the records
   * through their holders; the Status is the return value and errors go into the error holder.
   */
  Status ExecuteProc (DBObject procedure, DescriptionSetHolder description, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder count, RecordSetHolder records, ErrorSetHolder errors);
  Status ExecuteProcWithParams (DBObject procedure, Parameter[] params, DescriptionSetHolder description, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder count, RecordSetHolder records, ErrorSetHolder errors);
} // interface RDBMSJobOperations
