/*
 * Serves the RepositoryJob remote interface by delegation. The POA base class dispatches each
 * incoming request to one of these methods. Each method passes its arguments unchanged, in the
 * same order, to the single ops object given at construction. The caller's holders are handed
 * through as the same objects, so whatever ops stores in their value fields is what goes back to
 * the client, and the Status from ops is returned as is. The tie keeps no state of its own and
 * adds no checks, locking or error handling, so call order and thread rules are those of ops.
 */
package com.sap.connectivity.cs.remoting.corba;

import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Argument;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJobOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJobPOA;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RssIDSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * The RepositoryJob skeleton: it hands each call to the operations it ties (a decorated JobImpl). It
 * serves every kind of job, each of which the most derived interface is.
 */
public class RepositoryJobTie extends RepositoryJobPOA
{
	/**
	 * Set once by the constructor and never replaced. Every method dereferences it without a null
	 * check, so a null here makes each call fail with NullPointerException.
	 */
	private final RepositoryJobOperations ops;

	public RepositoryJobTie(RepositoryJobOperations ops)
	{
		this.ops = ops;
	}

	/**
	 * Release is the only operation with no ErrorSetHolder and no Status, so a failure inside ops
	 * can reach the caller only as an exception.
	 */
	public void Release()
	{
		ops.Release();
	}

	public Status Ping(ErrorSetHolder errors)
	{
		return ops.Ping(errors);
	}

	public Status PingWithMsg(UTF8StringHolder msg, ErrorSetHolder errors)
	{
		return ops.PingWithMsg(msg, errors);
	}

	/**
	 * Fetch carries no command, like ExecuteDirectAfterDescribe, ExecuteWithNewParams and
	 * NextResultSet, so which statement it applies to is decided inside ops, not here.
	 */
	public Status Fetch(RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.Fetch(records, errors);
	}

	public Status Abort(ErrorSetHolder errors)
	{
		return ops.Abort(errors);
	}

	public Status UpdateProperty(CSProperty prop, ErrorSetHolder errors)
	{
		return ops.UpdateProperty(prop, errors);
	}

	public Status UpdateBindings(CType[] bindings, ErrorSetHolder errors)
	{
		return ops.UpdateBindings(bindings, errors);
	}

	/**
	 * Describe and DescribeWithParams differ only by the Parameter array placed before the
	 * holders. The command bytes are forwarded without any decoding.
	 */
	public Status Describe(byte[] command, DescriptionSetHolder descriptions, ErrorSetHolder errors)
	{
		return ops.Describe(command, descriptions, errors);
	}

	public Status DescribeWithParams(byte[] command, Parameter[] parameters, DescriptionSetHolder descriptions, ErrorSetHolder errors)
	{
		return ops.DescribeWithParams(command, parameters, descriptions, errors);
	}

	/**
	 * The Execute forms share a trailing order of descriptions, rowCount, recordSet, errors.
	 * ExecuteWithNewParams drops the descriptions holder as well as the command.
	 */
	public Status ExecuteDirect(byte[] command, DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		return ops.ExecuteDirect(command, descriptions, rowCount, recordSet, errors);
	}

	public Status ExecuteWithParams(byte[] command, Parameter[] parameters, DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		return ops.ExecuteWithParams(command, parameters, descriptions, rowCount, recordSet, errors);
	}

	public Status ExecuteWithNewParams(Parameter[] parameters, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		return ops.ExecuteWithNewParams(parameters, rowCount, recordSet, errors);
	}

	public Status ExecuteDirectAfterDescribe(DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		return ops.ExecuteDirectAfterDescribe(descriptions, rowCount, recordSet, errors);
	}

	public Status NextResultSet(DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		return ops.NextResultSet(descriptions, rowCount, recordSet, errors);
	}

	/**
	 * Commit and Rollback take only the error holder, so the transaction they end is whatever ops
	 * tracks.
	 */
	public Status Commit(ErrorSetHolder errors)
	{
		return ops.Commit(errors);
	}

	public Status Rollback(ErrorSetHolder errors)
	{
		return ops.Rollback(errors);
	}

	/**
	 * The procedure operations name their target with a DBObject instead of command bytes.
	 * ExecuteProc's count and records take the same LongHolder and RecordSetHolder positions that
	 * rowCount and recordSet take in the Execute forms.
	 */
	public Status DescribeProc(DBObject procedure, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return ops.DescribeProc(procedure, description, errors);
	}

	public Status DescribeProcWithParams(DBObject procedure, Parameter[] params, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return ops.DescribeProcWithParams(procedure, params, description, errors);
	}

	public Status ExecuteProc(DBObject procedure, DescriptionSetHolder description, LongHolder count, RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.ExecuteProc(procedure, description, count, records, errors);
	}

	public Status ExecuteProcWithParams(DBObject procedure, Parameter[] params, DescriptionSetHolder description, LongHolder count, RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.ExecuteProcWithParams(procedure, params, description, count, records, errors);
	}

	/**
	 * languageID arrives as a plain Java String here, unlike the byte[] commands of the other
	 * operations.
	 */
	public Status Enumerate(String languageID, RssIDSetHolder rssIDs, ErrorSetHolder errors)
	{
		return ops.Enumerate(languageID, rssIDs, errors);
	}

	public Status DescribeRssID(String rssId, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return ops.DescribeRssID(rssId, description, errors);
	}

	/**
	 * The RssID family has four shapes for each of Describe and Execute: no extras, Argument[]
	 * only, Parameter[] only, and both with arguments first. Mapping each one to the same-named
	 * ops method keeps arguments and parameters from being swapped.
	 */
	public Status DescribeRssIDWithArgs(String rssId, Argument[] arguments, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return ops.DescribeRssIDWithArgs(rssId, arguments, description, errors);
	}

	public Status DescribeRssIDWithParams(String rssId, Parameter[] parameters, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return ops.DescribeRssIDWithParams(rssId, parameters, description, errors);
	}

	public Status DescribeRssIDWithArgsAndParams(String rssId, Argument[] arguments, Parameter[] parameters, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return ops.DescribeRssIDWithArgsAndParams(rssId, arguments, parameters, description, errors);
	}

	/**
	 * numberOfRecords plays the LongHolder part that rowCount plays in ExecuteDirect.
	 */
	public Status ExecuteRssID(String rssId, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.ExecuteRssID(rssId, description, numberOfRecords, records, errors);
	}

	public Status ExecuteRssIDWithArgs(String rssId, Argument[] arguments, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.ExecuteRssIDWithArgs(rssId, arguments, description, numberOfRecords, records, errors);
	}

	public Status ExecuteRssIDWithParams(String rssId, Parameter[] parameters, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.ExecuteRssIDWithParams(rssId, parameters, description, numberOfRecords, records, errors);
	}

	public Status ExecuteRssIDWithArgsAndParams(String rssId, Argument[] arguments, Parameter[] parameters, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.ExecuteRssIDWithArgsAndParams(rssId, arguments, parameters, description, numberOfRecords, records, errors);
	}
}
