/*
 * Declares the OpenJob operations beyond those inherited from JobOperations. Each operation
 * returns a Status and reports problems through an ErrorSetHolder. Holder arguments carry results
 * back to the caller; the dispatcher in OpenJobPOA shows which ones also carry input.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

public interface OpenJobOperations extends JobOperations {

	/**
	 * descriptions is output only; the dispatcher does not read a value for it from the request.
	 */
	Status Describe(byte[] command, DescriptionSetHolder descriptions, ErrorSetHolder errors);

	Status DescribeWithParams(byte[] command, Parameter[] parameters,
			DescriptionSetHolder descriptions, ErrorSetHolder errors);

	/**
	 * descriptions is in and out: the dispatcher reads it from the request before the call and
	 * sends it back afterwards.
	 */
	Status ExecuteDirect(byte[] command, DescriptionSetHolder descriptions, LongHolder rowCount,
			RecordSetHolder recordSet, ErrorSetHolder errors);

	Status ExecuteWithParams(byte[] command, Parameter[] parameters,
			DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet,
			ErrorSetHolder errors);

	/**
	 * Reuses the command of an earlier call and takes only new parameters, so there is no command
	 * or descriptions argument.
	 */
	Status ExecuteWithNewParams(Parameter[] parameters, LongHolder rowCount,
			RecordSetHolder recordSet, ErrorSetHolder errors);

	Status ExecuteDirectAfterDescribe(DescriptionSetHolder descriptions, LongHolder rowCount,
			RecordSetHolder recordSet, ErrorSetHolder errors);

	Status NextResultSet(DescriptionSetHolder descriptions, LongHolder rowCount,
			RecordSetHolder recordSet, ErrorSetHolder errors);

	Status Commit(ErrorSetHolder errors);

	Status Rollback(ErrorSetHolder errors);

}
