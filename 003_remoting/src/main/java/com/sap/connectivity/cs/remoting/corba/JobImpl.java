/*
 * Serves a job's calls over CORBA. Each Describe or Execute variant wraps the preparing of its
 * statement in a Statement: a SQL command, a stored procedure call, or a data source sentence
 * looked up by id. It then hands that Statement to describe or execute, which run it inside
 * ServantSupport.call with the caller's error holder. For an execution, results then describes the
 * columns, runs the statement once per parameter row, binds the columns and fetches the first
 * records. The fields sql and parameters keep what was last prepared, so later calls such as
 * ExecuteWithNewParams, ExecuteDirectAfterDescribe and NextResultSet can work on it without the
 * client resending it.
 */
package com.sap.connectivity.cs.remoting.corba;

import com.businessobjects.connectionserver.ArgumentSet;
import com.businessobjects.connectionserver.Procedure;
import com.businessobjects.connectionserver.RssID;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.java.drivers.DescriptionSet;
import com.sap.connectivity.cs.java.drivers.ParameterSet;
import com.sap.connectivity.cs.remoting.JobPropertySet;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.corba.conversion.ArgumentSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.JobPropertySetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ParameterSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ProcedureHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.RecordSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.Argument;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJobOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RssIDSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.server.ServantSupport;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

/**
 * A job (OpenJob, RDBMSJob or RepositoryJob): statements, stored procedures and the data source's
 * SQL sentences run through the driver. A statement is described, run once per parameter row,
 * its columns bound and its first records fetched; Fetch gives the next ones.
 */
class JobImpl extends GenericJobImpl implements RepositoryJobOperations
{
	/**
	 * What prepares the statement of a call.
	 */
	private interface Statement
	{
		/**
		 * Declared to throw Exception so each lambda can call prepare, prepareCall or sentence,
		 * which throw CSException, and let ServantSupport.call handle the failure.
		 */
		void prepare() throws Exception;
	}

	/**
	 * The last statement prepared, and its parameters (null for none).
	 */
	private String sql;
	/**
	 * Set only by parameters(Parameter[]); results moves it forward with nextRow while executing,
	 * so it is consumed as rows are run.
	 */
	private ParameterSet parameters;

	JobImpl(Connection definition) throws CSException
	{
		// Each job gets its own new SQLBindings, which corbaProperties and describe later read.
		super(definition, new SQLBindings());
		// Built from the same defaults(definition) that NetworkLayerImpl.JobProperties reports to
		// clients before any job exists.
		properties = new JobPropertySet(defaults(definition));
	}

	protected void updateProperties(PropertySetHolder holder) throws CSException
	{
		JobPropertySetHelper.updateInstance(holder, (com.sap.connectivity.cs.core.JobPropertySet) properties);
	}

	protected Servant tie(Object decorated)
	{
		// Wraps the decorated operations, not necessarily this object, in the RepositoryJob
		// skeleton, so one servant kind answers OpenJob, RDBMSJob and RepositoryJob references.
		return new RepositoryJobTie((RepositoryJobOperations) decorated);
	}

	protected PropertySet corbaProperties()
	{
		// The properties sent to the client carry the job's bindings along with the property
		// values.
		return JobPropertySetHelper.newCorbaInstance(properties, bindings);
	}

	/**
	 * The parameter rows of the next statement (null for none).
	 */
	private void parameters(Parameter[] parameters)
	{
		// A null array clears the field, which makes prepare and prepareCall choose the driver
		// overload without parameters; an empty array still makes a ParameterSet and takes the
		// other overload.
		this.parameters = parameters == null ? null : new ParameterSet(ParameterSetHelper.newInstance(parameters));
	}

	private void prepare(String sql, Parameter[] parameters) throws CSException
	{
		// Remembered before the driver call, so it holds the new text even if prepare fails.
		this.sql = sql;
		parameters(parameters);
		if (this.parameters == null)
		{
			driver.prepare(sql);
		}
		else
		{
			driver.prepare(sql, this.parameters);
		}
	}

	/**
	 * Unlike prepare, this leaves sql unchanged and changes only the parameters field.
	 */
	private void prepareCall(DBObject procedure, Parameter[] parameters) throws CSException
	{
		Procedure p = ProcedureHelper.newInstance(procedure);
		parameters(parameters);
		if (this.parameters == null)
		{
			// Qualifier and owner go through none before reaching the driver; the name is passed
			// as the procedure holds it.
			driver.prepareCall(none(p.Qualifier().toString()), none(p.Owner().toString()), p.Name());
		}
		else
		{
			driver.prepareCall(none(p.Qualifier().toString()), none(p.Owner().toString()), p.Name(), this.parameters);
		}
	}

	/**
	 * The data source's SQL sentence of that id, with the arguments put in.
	 */
	private String sentence(String rssId, Argument[] arguments) throws CSException
	{
		// The data source is found from this job's definition's network layer and database. Null
		// arguments become an empty ArgumentSet of size 0, so a sentence without arguments is
		// still looked up the same way.
		return ServantSupport.dataSource(definition.NetworkLayer(), definition.DataBase()).getSqlSentence(RssID.getInstance(rssId),
				arguments == null ? ArgumentSet.getInstance(0) : ArgumentSetHelper.newInstance(arguments));
	}

	/**
	 * The holder is emptied before the call, so a failure returns an empty description set.
	 * describe(holder) then finds zero client descriptions: unless the statement has no columns,
	 * the job's bindings give the C types.
	 */
	private Status describe(Statement statement, DescriptionSetHolder descriptions, ErrorSetHolder errors)
	{
		descriptions.value = DescriptionSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			statement.prepare();
			describe(descriptions);
			return Status.Success;
		});
	}

	/**
	 * The driver's descriptions of the prepared statement's columns; their C types are those the
	 * client gave for each column, if it gave as many, else those of the job's bindings.
	 */
	private DescriptionSet describe(DescriptionSetHolder descriptions) throws CSException
	{
		DescriptionSet set = new DescriptionSet();
		driver.getColumnDescriptions(set);
		descriptions.value = DescriptionSetHelper.newCorbaInstance(set, bindings,
				descriptions.value.m_descList.length == set.size() ? DescriptionSetHelper.newInstance(descriptions) : null);
		return set;
	}

	/**
	 * rowCount and records are reset before the call, so a failure answers 0 rows and no records.
	 * descriptions is kept as the client sent it, so its C types can apply when the column counts
	 * match.
	 */
	private Status execute(Statement statement, DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder records, ErrorSetHolder errors)
	{
		rowCount.value = 0;
		records.value = RecordSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			statement.prepare();
			return results(descriptions, rowCount, records, true);
		});
	}

	/**
	 * Describes the result, runs the statement once per parameter row if asked (the rows it
	 * changed summed up), binds the columns and fetches the first records.
	 */
	private Status results(DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder records, boolean execute) throws CSException
	{
		// Describing comes before executing and works on the prepared statement; the returned set
		// is what bindColumns gets below.
		DescriptionSet set = describe(descriptions);
		rowCount.value = 0;
		// The do-while runs at least once, so with execute false the current result's update count
		// is still read once. Example: 3 parameter rows that each change 2 rows, with nextRow
		// stepping through them, run the driver 3 times and give rowCount 6.
		do
		{
			if (execute)
			{
				driver.execute();
			}
			rowCount.value += driver.getUpdateCount();
		}
		while (execute && parameters != null && parameters.nextRow());
		// A result without columns, such as an update, is neither bound nor fetched, and records
		// keeps the empty set the caller put there.
		if (!set.isEmpty())
		{
			driver.bindColumns(set);
			records.value = fetch();
		}
		return Status.Success;
	}

	public Status Describe(byte[] command, DescriptionSetHolder descriptions, ErrorSetHolder errors)
	{
		// The command bytes are turned into a String by UTF8String before preparing; no parameters
		// are bound.
		return describe(() -> prepare(UTF8String.newInstance(command), null), descriptions, errors);
	}

	public Status DescribeWithParams(byte[] command, Parameter[] parameters, DescriptionSetHolder descriptions, ErrorSetHolder errors)
	{
		return describe(() -> prepare(UTF8String.newInstance(command), parameters), descriptions, errors);
	}

	public Status ExecuteDirect(byte[] command, DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		return execute(() -> prepare(UTF8String.newInstance(command), null), descriptions, rowCount, recordSet, errors);
	}

	public Status ExecuteWithParams(byte[] command, Parameter[] parameters, DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet,
			ErrorSetHolder errors)
	{
		return execute(() -> prepare(UTF8String.newInstance(command), parameters), descriptions, rowCount, recordSet, errors);
	}

	/**
	 * The last statement again, with these parameters.
	 */
	public Status ExecuteWithNewParams(Parameter[] parameters, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		// Reprepares the text in sql with the new rows. The fresh empty holder matches only a
		// column list of size 0, so bindings give the C types, and the descriptions computed are
		// not returned to the client.
		return execute(() -> prepare(sql, parameters), new DescriptionSetHolder(DescriptionSetHelper.newCorbaInstance()), rowCount, recordSet, errors);
	}

	public Status ExecuteDirectAfterDescribe(DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		// The empty Statement prepares nothing. The driver's statement from the last describe or
		// execution is run again with whatever parameters that call left, and the client's
		// descriptions may set the C types.
		return execute(() -> {
		}, descriptions, rowCount, recordSet, errors);
	}

	/**
	 * The statement's next result; NoMoreResult when it has none.
	 */
	public Status NextResultSet(DescriptionSetHolder descriptions, LongHolder rowCount, RecordSetHolder recordSet, ErrorSetHolder errors)
	{
		rowCount.value = 0;
		recordSet.value = RecordSetHelper.newCorbaInstance();
		// No Statement is prepared and results runs with execute false: the next result is
		// described, its update count read once, and its columns bound and first records fetched.
		return ServantSupport.call(errors, () -> driver.nextResults() ? results(descriptions, rowCount, recordSet, false) : Status.NoMoreResult);
	}

	public Status Commit(ErrorSetHolder errors)
	{
		// Commit and Rollback act on the driver's transaction and report only success or the
		// errors gathered by ServantSupport.call.
		return ServantSupport.call(errors, () -> {
			driver.commit();
			return Status.Success;
		});
	}

	public Status Rollback(ErrorSetHolder errors)
	{
		return ServantSupport.call(errors, () -> {
			driver.rollback();
			return Status.Success;
		});
	}

	public Status DescribeProc(DBObject procedure, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return describe(() -> prepareCall(procedure, null), description, errors);
	}

	public Status DescribeProcWithParams(DBObject procedure, Parameter[] params, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return describe(() -> prepareCall(procedure, params), description, errors);
	}

	public Status ExecuteProc(DBObject procedure, DescriptionSetHolder description, LongHolder count, RecordSetHolder records, ErrorSetHolder errors)
	{
		return execute(() -> prepareCall(procedure, null), description, count, records, errors);
	}

	public Status ExecuteProcWithParams(DBObject procedure, Parameter[] params, DescriptionSetHolder description, LongHolder count, RecordSetHolder records,
			ErrorSetHolder errors)
	{
		return execute(() -> prepareCall(procedure, params), description, count, records, errors);
	}

	/**
	 * The data source cannot list its sentences.
	 */
	public Status Enumerate(String languageID, RssIDSetHolder rssIDs, ErrorSetHolder errors)
	{
		// The out holder gets an empty array before not-implemented is reported, so the out
		// sequence has a value when it is marshalled.
		rssIDs.value = new String[0];
		return ServantSupport.notImplemented(errors);
	}

	public Status DescribeRssID(String rssId, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		// In the RssID variants, arguments are put into the sentence text by the data source,
		// while parameters are bound rows run by the driver; each variant passes null for what it
		// lacks.
		return describe(() -> prepare(sentence(rssId, null), null), description, errors);
	}

	public Status DescribeRssIDWithArgs(String rssId, Argument[] arguments, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return describe(() -> prepare(sentence(rssId, arguments), null), description, errors);
	}

	public Status DescribeRssIDWithParams(String rssId, Parameter[] parameters, DescriptionSetHolder description, ErrorSetHolder errors)
	{
		return describe(() -> prepare(sentence(rssId, null), parameters), description, errors);
	}

	public Status DescribeRssIDWithArgsAndParams(String rssId, Argument[] arguments, Parameter[] parameters, DescriptionSetHolder description,
			ErrorSetHolder errors)
	{
		return describe(() -> prepare(sentence(rssId, arguments), parameters), description, errors);
	}

	public Status ExecuteRssID(String rssId, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors)
	{
		return execute(() -> prepare(sentence(rssId, null), null), description, numberOfRecords, records, errors);
	}

	public Status ExecuteRssIDWithArgs(String rssId, Argument[] arguments, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records,
			ErrorSetHolder errors)
	{
		return execute(() -> prepare(sentence(rssId, arguments), null), description, numberOfRecords, records, errors);
	}

	public Status ExecuteRssIDWithParams(String rssId, Parameter[] parameters, DescriptionSetHolder description, LongHolder numberOfRecords,
			RecordSetHolder records, ErrorSetHolder errors)
	{
		return execute(() -> prepare(sentence(rssId, null), parameters), description, numberOfRecords, records, errors);
	}

	public Status ExecuteRssIDWithArgsAndParams(String rssId, Argument[] arguments, Parameter[] parameters, DescriptionSetHolder description,
			LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors)
	{
		return execute(() -> prepare(sentence(rssId, arguments), parameters), description, numberOfRecords, records, errors);
	}
}
