/*
 * Runs one session against a server reached by a stringified object reference. It opens a job,
 * runs a query and pages through its records, then opens a dictionary and pages through a schema's
 * tables. Both phases follow the same pattern: a first call fills a holder, then a do-while prints
 * the holder and asks for the next batch. The shared ErrorSetHolder is checked before each print
 * and after each loop.
 */
package com.sap.connectivity.cs.remoting.example;

import com.businessobjects.connectionserver.Field;
import com.businessobjects.connectionserver.Record;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.sap.connectivity.cs.remoting.corba.conversion.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.RecordSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.NetworkLayer;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.NetworkLayerHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Error;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorType;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;

/**
 * A CORBA client of a running server. Arguments: the IOR of its CS_CORBA_NetworkLayer service (as
 * the server prints it), then optionally a connect string of JDBC/PostgreSQL, a query and a
 * schema. It opens an RDBMS job, prints the query's rows, lists the schema's tables through an
 * RDBMS dictionary (each batch, then Fetch until NoMoreResult) and releases both.
 */
public class CorbaClientExample
{
	public static void main(String[] args) throws Exception
	{
		// Missing optional arguments fall back to built-in defaults. args[0] has no default, so
		// running with no arguments fails at args[0] with ArrayIndexOutOfBoundsException.
		String connect = args.length > 1 ? args[1] : "SERVER=localhost:5432;DATABASE=postgres;USER=postgres;PASSWORD=postgres";
		String query = args.length > 2 ? args[2] : "SELECT datname, encoding, datconnlimit FROM pg_database ORDER BY datname";
		String schema = args.length > 3 ? args[3] : "information_schema";
		// No ORB command-line options or properties are passed, so the ORB runs with its defaults.
		ORB orb = ORB.init(new String[0], null);
		NetworkLayer networkLayer = NetworkLayerHelper.narrow(orb.string_to_object(args[0]));
		// One holder serves every remote call and each call overwrites its value, which is why
		// check runs after each call, before the holder is reused.
		ErrorSetHolder errors = new ErrorSetHolder();

		RDBMSJob job = networkLayer.NewRDBMSJob(UTF8String.getBytes(connect), "JDBC", "PostgreSQL", properties(), errors);
		check(errors);
		RecordSetHolder records = new RecordSetHolder();
		// The returned Status is ignored. The rows and errors this call stores are handled by the
		// first pass of the loop below, and the row-count holder is discarded.
		job.ExecuteDirect(UTF8String.getBytes(query), new DescriptionSetHolder(DescriptionSetHelper.newCorbaInstance()), new LongHolder(), records, errors);
		do
		{
			check(errors);
			for (Record record : RecordSetHelper.newInstance(records))
			{
				StringBuilder line = new StringBuilder();
				for (Field field : record)
				{
					// Fields after the first are preceded by " | ", and null fields print as NULL.
					// A record of "a", null, 5 prints as a | NULL | 5.
					line.append(line.length() == 0 ? "" : " | ").append(field.NullData() ? "NULL" : field.getObject());
				}
				System.out.println(line);
			}
		}
		while (job.Fetch(records, errors) != Status.NoMoreResult);
		// Covers errors from the last Fetch, the one that ended the loop.
		check(errors);
		job.Release();

		RDBMSDictionary dictionary = networkLayer.NewRDBMSDictionary(UTF8String.getBytes(connect), "JDBC", "PostgreSQL", properties(), errors);
		check(errors);
		TableSetHolder tables = new TableSetHolder();
		dictionary.TablesWithOwner(UTF8String.getBytes(schema), tables, errors);
		System.out.println("Tables of " + schema + ":");
		do
		{
			check(errors);
			for (DBObject table : tables.value)
			{
				System.out.println("  " + UTF8String.newInstance(table.m_Name) + " (" + UTF8String.newInstance(table.m_Type) + ")");
			}
		}
		while (dictionary.FetchTables(tables, errors) != Status.NoMoreResult);
		check(errors);
		dictionary.Release();
		orb.shutdown(true);
	}

	private static PropertySetHolder properties()
	{
		// Returns a new holder on each call, with a zero flag byte, no properties, no bindings and
		// six empty locale strings.
		return new PropertySetHolder(new PropertySet((byte) 0, new CSProperty[0], new CType[0], new LocaleDescriptor("", "", "", "", "", "")));
	}

	private static void check(ErrorSetHolder errors)
	{
		// The throw inside the loop means only the first error is reported, and an empty error set
		// returns normally. The union member is read only when the discriminator says DBD, since
		// only that kind carries a database message.
		for (Error error : errors.value)
		{
			throw new IllegalStateException("The server answered error " + error.m_IDMessage + (error.m_SpecificError.discriminator() == ErrorType.DBD
					? ": " + UTF8String.newInstance(error.m_SpecificError.m_DBDError().m_RDBMSMessage) : ""));
		}
	}
}
