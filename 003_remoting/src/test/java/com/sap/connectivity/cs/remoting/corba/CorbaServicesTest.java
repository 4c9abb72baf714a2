/*
 * Starts the connection server inside the test JVM, then calls its CORBA services as a remote
 * client would. It reads the published IORs back from the repository, narrows them to stubs, and
 * opens jobs and dictionaries on PostgreSQL through them. startServer must run first, because
 * every test uses the orb, client session and networkLayer stub it sets. Results come back in
 * holders and are turned into readable strings through DriverFilledObjects.
 */
package com.sap.connectivity.cs.remoting.corba;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.Parameter;
import com.businessobjects.connectionserver.ParameterSet;
import com.businessobjects.connectionserver.SQLType;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.OBJECT_NOT_EXIST;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.sap.connectivity.cis.api.ConnectionFactory;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.cs.remoting.bip.BIPConstants;
import com.sap.connectivity.cs.remoting.bip.InfoStoreFacade;
import com.sap.connectivity.cs.remoting.DriverFilledObjects;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ParameterSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.RecordSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.Configuration;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConfigurationHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.NetworkLayer;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.NetworkLayerHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSet;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnDescription;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;
import com.sap.connectivity.cs.remoting.server.ConnectionServerMain;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The CORBA services of the server started in this JVM, called through the stubs of the IORs it
 * published, on the PostgreSQL at 127.0.0.1:$PGPORT (schema cs_corba, made and dropped here: tables t,
 * parent and child, which refers to parent, and the functions answer and add).
 */
class CorbaServicesTest {

	/**
	 * Array Fetch Size=10 sets how many rows a fetch returns; one test strips it out to see the
	 * data source's own size.
	 */
	static final String CONNECT = "SERVER=127.0.0.1:" + System.getenv().getOrDefault("PGPORT", "5432")
			+ ";DATABASE=postgres;USER=postgres;PASSWORD=postgres;Array Fetch Size=10";

	/**
	 * This session is logged on as client, apart from the Administrator session the server itself
	 * uses.
	 */
	private static IEnterpriseSession client;
	private static NetworkLayer networkLayer;
	private static ORB orb;

	@BeforeAll
	static void startServer() throws Exception {
		// Both properties are set before start because the server reads them there. OAIAddr is the
		// ORB's listening address, and businessobjects.name is the name ior() uses to look up the
		// Server object.
		System.setProperty("OAIAddr", "127.0.0.1");
		System.setProperty("businessobjects.name", "cs.corba");
		ConnectionServerMain.start("cms.corba", "Administrator", "");
		client = CrystalEnterprise.getSessionMgr().logon("client", "", "cms.corba", "secEnterprise");
		orb = ORB.init(new String[0], null);
		networkLayer = NetworkLayerHelper.narrow(orb.string_to_object(ior(BIPConstants.CS_CORBA_NETWORKLAYER_SVC)));
		// Any schema left from an earlier run is dropped before it is created, so the tables start
		// empty.
		execute(job(CONNECT), "DROP SCHEMA IF EXISTS cs_corba CASCADE", "CREATE SCHEMA cs_corba",
				"CREATE TABLE cs_corba.t (d date, n numeric(10,2), i integer)",
				"CREATE FUNCTION cs_corba.answer() RETURNS integer AS 'SELECT 42' LANGUAGE SQL",
				"CREATE TABLE cs_corba.parent (id integer PRIMARY KEY, name varchar(20))",
				"CREATE TABLE cs_corba.child (id integer PRIMARY KEY, parent_id integer REFERENCES cs_corba.parent(id))",
				"CREATE FUNCTION cs_corba.add(a integer, b integer) RETURNS integer AS 'SELECT a + b' LANGUAGE SQL");
	}

	@AfterAll
	static void dropSchema() {
		execute(job(CONNECT), "DROP SCHEMA cs_corba CASCADE");
	}

	/** The IOR the server published for the service on its Server object. */
	static String ior(String service) throws Exception {
		// Takes the first Server object named cs.corba and reads its properties as a PropertyBag.
		PropertyBag server = (PropertyBag) InfoStoreFacade.findConnectionServer(client, "cs.corba").get(0).properties();
		for (Property item : server.getPropertyBag("SI_HOSTED_SERVICES").values()) {
			// Only container items are service entries; the one whose SI_NAME matches gives the
			// IOR.
			if (item.isContainer() && service.equals(((PropertyBag) item.getValue()).getString("SI_NAME"))) {
				return ((PropertyBag) item.getValue()).getString("SI_IOR");
			}
		}
		// Fails the calling test with the service name when the server did not publish that
		// service.
		throw new AssertionError(service);
	}

	static PropertySet properties(CType... bindings) {
		// Builds a property set with flag 0, no properties, the given per-SQL-type bindings and an
		// empty locale.
		return new PropertySet((byte) 0, new CSProperty[0], bindings, new LocaleDescriptor("", "", "", "", "", ""));
	}

	static RDBMSJob job(String connect) {
		ErrorSetHolder errors = new ErrorSetHolder();
		// Fails at once if opening the job reported any error, so tests can use the returned stub
		// directly.
		RDBMSJob job = networkLayer.NewRDBMSJob(UTF8String.getBytes(connect), "JDBC", "PostgreSQL", new PropertySetHolder(properties()), errors);
		assertEquals(0, errors.value.length);
		return job;
	}

	static Status execute(OpenJob job, String... statements) {
		ErrorSetHolder errors = new ErrorSetHolder();
		Status status = Status.Success;
		for (String statement : statements) {
			// Every statement shares one errors holder and overwrites status, so only the last
			// statement's Status is returned.
			status = job.ExecuteDirect(UTF8String.getBytes(statement), noDescriptions(), new LongHolder(), new RecordSetHolder(), errors);
		}
		return status;
	}

	/** The records as the client reads them: each value with its class. */
	static List<List<String>> values(RecordSetHolder records) throws Exception {
		// RecordSetHelper.newInstance turns the CORBA records back into core records, which
		// DriverFilledObjects.values prints as class and value, such as Integer 7 or null.
		return DriverFilledObjects.values(RecordSetHelper.newInstance(records));
	}

	@Test
	void configurationListsTheLayersAndTheApiVersion() throws Exception {
		// The configuration stub comes from its own published IOR, separate from the network layer
		// stub.
		Configuration configuration = ConfigurationHelper.narrow(orb.string_to_object(ior(BIPConstants.CS_CORBA_CONFIGURATION_SVC)));
		NetworkLayerSetHolder layers = new NetworkLayerSetHolder();
		ErrorSetHolder errors = new ErrorSetHolder();

		assertEquals(Status.Success, configuration.NetworkLayers(new LocaleDescriptor("", "", "", "", "", ""), layers, errors));
		// The first layer listed must be JDBC, the layer every job here opens.
		assertEquals("JDBC", layers.value[0].m_InternalName);
		assertEquals(1, configuration.GetAPIVersion());
	}

	static DescriptionSetHolder noDescriptions() {
		// Gives a fresh holder with an empty description set on each call, since the calls write
		// their column descriptions into it.
		return new DescriptionSetHolder(new DescriptionSet(new ColumnDescription[0], 0));
	}

	@Test
	void rdbmsJobRunsStatementsAndAFunction() throws Exception {
		ErrorSetHolder errors = new ErrorSetHolder();
		// One binding per SQLType value below SQL_RefCursor, indexed by that value; only
		// SQL_Integer is mapped to C_String, and all the others keep C_Default.
		CType[] bindings = new CType[SQLType.SQL_RefCursor.value()];
		Arrays.fill(bindings, CType.C_Default);
		bindings[SQLType.SQL_Integer.value()] = CType.C_String;
		PropertySetHolder properties = new PropertySetHolder(properties(bindings));
		RDBMSJob job = networkLayer.NewRDBMSJob(UTF8String.getBytes(CONNECT), "JDBC", "PostgreSQL", properties, errors);
		// The server hands the bindings back unchanged in the in-out holder.
		assertArrayEquals(bindings, properties.value.m_SQLBindings);

		// There are three columns, and each parameter holds two rows, so the insert runs twice and
		// count becomes 2; the null in the integer parameter stores NULL in the second row.
		ParameterSet rows = ParameterSet.getInstance(3);
		rows.addAll(List.of(Parameter.getInstance(new CDate[] { new CDate((short) 2024, (short) 1, (short) 31), new CDate((short) 2024, (short) 2, (short) 1) },
				SQLType.SQL_Default), Parameter.getInstance(new String[] { "12.50", "-3.25" }, 10, SQLType.SQL_Numeric),
				Parameter.getInstance(new Integer[] { 7, null }, SQLType.SQL_Default)));
		LongHolder count = new LongHolder();
		assertEquals(Status.Success, job.ExecuteWithParams(UTF8String.getBytes("INSERT INTO cs_corba.t VALUES (?, ?, ?)"),
				ParameterSetHelper.newCorbaInstance(rows, null), noDescriptions(), count, new RecordSetHolder(), errors));
		assertEquals(2, count.value);

		DescriptionSetHolder descriptions = noDescriptions();
		RecordSetHolder records = new RecordSetHolder();
		assertEquals(Status.Success, job.ExecuteDirect(UTF8String.getBytes("SELECT d, n, i FROM cs_corba.t ORDER BY d"), descriptions, count, records, errors));
		// Column names come back as UTF-8 bytes and are decoded with UTF8String.newInstance.
		assertEquals(List.of("d", "n", "i"), Stream.of(descriptions.value.m_descList).map(d -> UTF8String.newInstance(d.m_Info.m_Name)).collect(Collectors.toList()));
		// The integer column i carries the C_String binding set above.
		assertEquals(CType.C_String, descriptions.value.m_descList[2].m_CDataType);
		// ORDER BY d puts 2024-01-31 first; the numeric column comes back as a String and the NULL
		// integer as null.
		assertEquals(List.of(List.of("Date 2024-01-31", "String 12.50", "Integer 7"), List.of("Date 2024-02-01", "String -3.25", "null")), values(records));

		// Calls the function answer by owner and name, with the other DBObject fields empty; the
		// holders are reused and overwritten.
		assertEquals(Status.Success, job.ExecuteProc(new DBObject(UTF8String.getBytes(""), UTF8String.getBytes("cs_corba"), UTF8String.getBytes("answer"),
				UTF8String.getBytes(""), UTF8String.getBytes("")), noDescriptions(), count, records, errors));
		assertEquals(List.of(List.of("Integer 42")), values(records));

		job.Release();
		// After Release, any further call on the stub throws OBJECT_NOT_EXIST.
		assertThrows(OBJECT_NOT_EXIST.class, () -> job.Ping(errors));
	}

	@Test
	void aJobWithoutArrayFetchSizeFetchesByTheDataSourcesSize() throws Exception {
		ErrorSetHolder errors = new ErrorSetHolder();
		RDBMSJob job = job(CONNECT.replace(";Array Fetch Size=10", ""));
		RecordSetHolder records = new RecordSetHolder();
		assertEquals(Status.Success, job.ExecuteDirect(UTF8String.getBytes("SELECT generate_series(1, 150)"), noDescriptions(), new LongHolder(), records, errors));
		// The first 100 of the 150 rows come back with the execute, so the data source's own fetch
		// size is 100.
		assertEquals(100, records.value.length);
		assertEquals(Status.Success, job.Fetch(records, errors));
		// The second Fetch holds the remaining 50 rows; index 49 is the last row, with value 150.
		assertEquals(List.of("Integer 150"), values(records).get(49));
		// With all 150 rows read, a third Fetch reports NoMoreResult.
		assertEquals(Status.NoMoreResult, job.Fetch(records, errors));
		job.Release();
	}

	@Test
	void rollbackUndoesAndCommitKeeps() throws Exception {
		ErrorSetHolder errors = new ErrorSetHolder();
		// TRANSACTION_TYPE=Transactional keeps each insert pending until Commit or Rollback.
		OpenJob job = networkLayer.NewOpenJob(UTF8String.getBytes(CONNECT + ";TRANSACTION_TYPE=Transactional"), "JDBC", "PostgreSQL",
				new PropertySetHolder(properties()), errors);
		execute(job, "INSERT INTO cs_corba.t (i) VALUES (100)");
		assertEquals(Status.Success, job.Rollback(errors));
		execute(job, "INSERT INTO cs_corba.t (i) VALUES (101)");
		assertEquals(Status.Success, job.Commit(errors));
		job.Release();

		RecordSetHolder records = new RecordSetHolder();
		// A new job on its own connection sees only committed rows, so 101 is there and 100 is
		// not; rows from the other tests have i below 100 or NULL.
		job(CONNECT).ExecuteDirect(UTF8String.getBytes("SELECT i FROM cs_corba.t WHERE i >= 100"), noDescriptions(), new LongHolder(), records, errors);
		assertEquals(List.of(List.of("Integer 101")), values(records));
	}

	@Test
	void repositoryJobRunsAConfiguredSentence() throws Exception {
		ErrorSetHolder errors = new ErrorSetHolder();
		RepositoryJob job = networkLayer.NewRepositoryJob(UTF8String.getBytes(CONNECT), "JDBC", "PostgreSQL", new PropertySetHolder(properties()), errors);
		RecordSetHolder records = new RecordSetHolder();

		// Runs the sentence the data source configures under this id instead of SQL text; it
		// returns one row holding 1.
		assertEquals(Status.Success, job.ExecuteRssID("CS:SQL.CS.Connection.IsValid", noDescriptions(), new LongHolder(), records, errors));
		assertEquals(List.of(List.of("Integer 1")), values(records));
	}

	@Test
	void securedJobConnectsWithTheRepositorysDefinitionAndSubstitutes() throws Exception {
		ConnectionManager manager = ConnectionManagerFactory.getInstance().createFromSession(client.getSerializedSession());
		// The stored definition carries the placeholder @pwd instead of the password.
		String connect = CONNECT.replace("PASSWORD=postgres", "PASSWORD=@pwd");
		manager.add("pg", "PostgreSQL", ConnectionFactory.getInstance().createConnection("JDBC", "PostgreSQL", connect, connect));
		// This is the repository URI of the stored connection; the job is opened by this URI, not
		// by a connect string.
		String uri = manager.find("pg").getURI().toString();
		ErrorSetHolder errors = new ErrorSetHolder();

		// The substitute replaces @pwd with the real password when the job connects, and the
		// client's serialized session lets the server read the definition.
		RDBMSJob job = networkLayer.NewSecuredRDBMSJob(UTF8String.getBytes(uri), UTF8String.getBytes(client.getSerializedSession()),
				new SubstituteValue[] { new SubstituteValue(UTF8String.getBytes("@pwd"), UTF8String.getBytes("postgres")) }, false,
				new PropertySetHolder(properties()), errors);
		assertEquals(0, errors.value.length);
		// A successful Ping shows the substituted password reached PostgreSQL.
		assertEquals(Status.Success, job.Ping(errors));
	}

	@Test
	void errorsReachTheClient() throws Exception {
		ErrorSetHolder errors = new ErrorSetHolder();
		// A syntax error makes ExecuteDirect return Fatal.
		assertEquals(Status.Fatal, execute(job(CONNECT), "SELEC 1"));
		RDBMSJob job = job(CONNECT);
		job.ExecuteDirect(UTF8String.getBytes("SELEC 1"), noDescriptions(), new LongHolder(), new RecordSetHolder(), errors);
		// The PostgreSQL SQLSTATE for a syntax error reaches the client in the first error's DBD
		// part.
		assertEquals("42601", errors.value[0].m_SpecificError.m_DBDError().m_State);

		// An unknown data source gives no job, only E_BAD_RDBMS in errors; each call overwrites
		// the shared holder, so index 0 is that call's first error.
		assertNull(networkLayer.NewRDBMSJob(UTF8String.getBytes(CONNECT), "JDBC", "NoSuchBase", new PropertySetHolder(properties()), errors));
		assertEquals(ErrorID.E_BAD_RDBMS.value(), errors.value[0].m_IDMessage);

		byte[] unknown = UTF8String.getBytes("cuid://NoSuchCuid");
		// An unknown connection id with a valid session gives E_CONNECTDEF_NOT_FOUND; the next
		// call, with an empty session, gives E_NO_SESSIONID.
		assertNull(networkLayer.NewSecuredRDBMSJob(unknown, UTF8String.getBytes(client.getSerializedSession()), new SubstituteValue[0], false,
				new PropertySetHolder(properties()), errors));
		assertEquals(ErrorID.E_CONNECTDEF_NOT_FOUND.value(), errors.value[0].m_IDMessage);
		assertNull(networkLayer.NewSecuredRDBMSJob(unknown, new byte[0], new SubstituteValue[0], false, new PropertySetHolder(properties()), errors));
		assertEquals(ErrorID.E_NO_SESSIONID.value(), errors.value[0].m_IDMessage);
	}

	static DBObject object(String owner, String name) {
		// Builds a DBObject that names only owner and name, with empty qualifier, type and
		// description.
		return new DBObject(UTF8String.getBytes(""), UTF8String.getBytes(owner), UTF8String.getBytes(name), UTF8String.getBytes(""), UTF8String.getBytes(""));
	}

	static List<String> names(DBObject[] objects) {
		return Stream.of(objects).map(o -> UTF8String.newInstance(o.m_Name)).collect(Collectors.toList());
	}

	@Test
	void dictionaryBrowsesTheSchema() throws Exception {
		ErrorSetHolder errors = new ErrorSetHolder();
		RDBMSDictionary dictionary = networkLayer.NewRDBMSDictionary(UTF8String.getBytes(CONNECT), "JDBC", "PostgreSQL", new PropertySetHolder(properties()),
				errors);
		assertEquals(0, errors.value.length);

		OwnerSetHolder owners = new OwnerSetHolder();
		assertEquals(Status.Success, dictionary.Owners(owners, errors));
		// Owners come back as raw UTF-8 names, and cs_corba must be among them.
		assertTrue(Stream.of(owners.value).anyMatch(o -> UTF8String.newInstance(o).equals("cs_corba")));

		TableSetHolder tables = new TableSetHolder();
		assertEquals(Status.Success, dictionary.TablesWithOwner(UTF8String.getBytes("cs_corba"), tables, errors));
		// containsAll is used because the owner can hold more than these three tables; the failure
		// message shows what came back.
		assertTrue(names(tables.value).containsAll(List.of("child", "parent", "t")), names(tables.value).toString());

		ColumnSetHolder columns = new ColumnSetHolder();
		assertEquals(Status.Success, dictionary.Columns(object("cs_corba", "parent"), columns, errors));
		// Each column is printed as its name and its SQL type converted back to the core's
		// SQLType, for example id SQL_Integer.
		assertEquals(List.of("id SQL_Integer", "name SQL_VarChar"), Stream.of(columns.value)
				.map(c -> UTF8String.newInstance(c.m_Info.m_Name) + " " + SQLTypeHelper.convert(c.m_Info.m_DataType)).collect(Collectors.toList()));

		DescriptionSetHolder descriptions = new DescriptionSetHolder();
		RecordSetHolder records = new RecordSetHolder();
		assertEquals(Status.Success, dictionary.PrimaryKey(object("cs_corba", "parent"), descriptions, records, errors));
		assertEquals(List.of("COLUMN_NAME", "PK_NAME", "KEY_SEQ"), Stream.of(descriptions.value.m_descList).map(d -> UTF8String.newInstance(d.m_Info.m_Name))
				.collect(Collectors.toList()));
		// There is one key column, id, with PostgreSQL's default constraint name parent_pkey and
		// key sequence 1 as a Short.
		assertEquals(List.of(List.of("String id", "String parent_pkey", "Short 1")), values(records));
		assertEquals(Status.Success, dictionary.ForeignKeys(object("cs_corba", "child"), descriptions, records, errors));
		List<String> foreignKey = values(records).get(0);
		// Picks the foreign key's column, referenced owner, referenced table and referenced column
		// at indexes 0, 2, 3 and 4; index 1 is not checked.
		assertEquals(List.of("String parent_id", "String cs_corba", "String parent", "String id"), List.of(foreignKey.get(0), foreignKey.get(2),
				foreignKey.get(3), foreignKey.get(4)));

		ProcedureParamSetHolder parameters = new ProcedureParamSetHolder();
		assertEquals(Status.Success, dictionary.ProcedureParams(object("cs_corba", "add"), parameters, errors));
		// The return value is listed before the parameters a and b.
		assertEquals(List.of("returnValue", "a", "b"), Stream.of(parameters.value).map(p -> UTF8String.newInstance(p.m_Info.m_Name)).collect(Collectors.toList()));

		// An unknown table gives NoMoreResult and an empty column set, not an error.
		assertEquals(Status.NoMoreResult, dictionary.Columns(object("cs_corba", "no_such_table"), columns, errors));
		assertEquals(0, columns.value.length);
		dictionary.Release();
	}
}
