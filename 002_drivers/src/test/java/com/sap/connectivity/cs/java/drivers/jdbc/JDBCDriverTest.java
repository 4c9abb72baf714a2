/*
 * Integration tests of the JDBC driver made by the core. Every driver comes from the one server
 * built in createSchema, with a connect string from driver(password, more). The usual call order
 * is connect, then prepare or a dictionary call, column descriptions, execute, bindColumns and
 * fetch into a set, and finally close(false). The schema is created once before the tests and
 * dropped after them, so the tests share its tables, function and procedure.
 */
package com.sap.connectivity.cs.java.drivers.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.ColumnInfo;
import com.businessobjects.connectionserver.ConnectionServer;
import com.businessobjects.connectionserver.DBDError;
import com.businessobjects.connectionserver.Field;
import com.businessobjects.connectionserver.Mode;
import com.businessobjects.connectionserver.ProcedureParamInfo;
import com.businessobjects.connectionserver.Record;
import com.businessobjects.connectionserver.SQLType;
import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.ColumnSet;
import com.sap.connectivity.cs.java.drivers.DescriptionSet;
import com.sap.connectivity.cs.java.drivers.OwnerSet;
import com.sap.connectivity.cs.java.drivers.ParameterSet;
import com.sap.connectivity.cs.java.drivers.ProcedureParamSet;
import com.sap.connectivity.cs.java.drivers.ProcedureSet;
import com.sap.connectivity.cs.java.drivers.QualifierSet;
import com.sap.connectivity.cs.java.drivers.RecordSet;
import com.sap.connectivity.cs.java.drivers.TableSet;
import com.sap.connectivity.foundation.impl.Connection;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The JDBC driver on the PostgreSQL at 127.0.0.1:$PGPORT (user, password and database postgres),
 * made by the core from connection definitions. The tables, function and procedure live in schema
 * cst (PostgreSQL's JDBC driver lists procedures, not functions, as procedures).
 */
class JDBCDriverTest {

	/**
	 * The port comes from PGPORT when it is set, otherwise 5432.
	 */
	private static final String SERVER = "127.0.0.1:" + System.getenv().getOrDefault("PGPORT", "5432");

	private static ConnectionServer server;

	@BeforeAll
	static void createSchema() throws Exception {
		server = ConnectionServer.getInstance(ConnectionServer.ImplementationID.csJAVA, new Properties());
		// Dropping first keeps a schema left by an earlier run from making CREATE SCHEMA fail.
		run("DROP SCHEMA IF EXISTS cst CASCADE", "CREATE SCHEMA cst",
				"CREATE TABLE cst.t (s text, i integer, n numeric(10,2), d date, ts timestamp, b bytea)",
				"CREATE TABLE cst.parent (id integer PRIMARY KEY, name varchar(20))",
				"CREATE TABLE cst.child (id integer PRIMARY KEY, parent_id integer REFERENCES cst.parent(id))",
				"CREATE FUNCTION cst.cs_add(a integer, b integer) RETURNS integer AS 'SELECT a + b' LANGUAGE SQL",
				"CREATE PROCEDURE cst.cs_set(a integer, INOUT b integer) AS 'SELECT a' LANGUAGE SQL");
	}

	@AfterAll
	static void dropSchema() throws Exception {
		// CASCADE drops the tables, the function and the procedure together with the schema.
		run("DROP SCHEMA cst CASCADE");
	}

	@Test
	void fetchReturnsTypedValuesAndNull() throws Exception {
		DBDriver driver = driver("postgres", "");
		driver.connect();
		// Each Parameter holds one column's values for both rows, so row one is element 0 of every
		// array. The null Integer sends NULL, and the numeric values go as strings typed
		// SQL_Numeric.
		ParameterSet rows = new ParameterSet(parameters(
				com.businessobjects.connectionserver.Parameter.getInstance(new String[] { "one", "two" }, 10, SQLType.SQL_Default),
				com.businessobjects.connectionserver.Parameter.getInstance(new Integer[] { 1, null }, SQLType.SQL_Default),
				com.businessobjects.connectionserver.Parameter.getInstance(new String[] { "12.50", "-3.25" }, 10, SQLType.SQL_Numeric),
				com.businessobjects.connectionserver.Parameter.getInstance(new CDate[] { date(2024, 1, 31), date(1999, 12, 1) }, SQLType.SQL_Default),
				com.businessobjects.connectionserver.Parameter.getInstance(new CTimeStamp[] { timestamp(2024, 2, 29, 13, 45, 30), timestamp(2000, 1, 1, 0, 0, 0) },
						SQLType.SQL_Default),
				com.businessobjects.connectionserver.Parameter.getInstance(new byte[][] { { 1, 2, 3 }, { (byte) 255 } }, 3, SQLType.SQL_Default)));
		driver.prepare("INSERT INTO cst.t VALUES (?, ?, ?, ?, ?, ?)", rows);
		// execute sends the current row and nextRow moves on, and the loop stops when nextRow
		// returns false. Two rows therefore mean two executes, which the record count below
		// confirms.
		do {
			driver.execute();
		} while (rows.nextRow());

		// ORDER BY s puts the row with "one" before the row with "two".
		driver.prepare("SELECT s, i, n, d, ts, b FROM cst.t ORDER BY s");
		assertEquals(6, driver.getColumnCount());
		DescriptionSet descriptions = new DescriptionSet();
		driver.getColumnDescriptions(descriptions);
		// text reports as VarChar and bytea as Binary, in select-list order.
		assertEquals(List.of(SQLType.SQL_VarChar, SQLType.SQL_Integer, SQLType.SQL_Numeric, SQLType.SQL_Date, SQLType.SQL_TimeStamp, SQLType.SQL_Binary),
				descriptions.stream().map(d -> d.DataType()).collect(Collectors.toList()));
		// Descriptions are taken before execute and bound after it; fetch then fills records with
		// at most 10 rows.
		driver.execute();
		driver.bindColumns(descriptions);
		RecordSet records = new RecordSet();
		driver.fetch(10, records);
		driver.close(false);

		assertEquals(2, records.size());
		Record one = records.get(0);
		assertEquals("one", one.get(0).getObject());
		assertEquals(1, one.get(1).getObject());
		assertEquals(new BigDecimal("12.50"), one.get(2).getObject());
		assertEquals(Date.valueOf("2024-01-31"), one.get(3).getObject());
		assertEquals(Timestamp.valueOf("2024-02-29 13:45:30"), one.get(4).getObject());
		assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) one.get(5).getObject());
		Record two = records.get(1);
		// The null integer comes back as a field with NullData set, and the numeric keeps its sign
		// and two decimals.
		assertTrue(two.get(1).NullData());
		assertEquals(new BigDecimal("-3.25"), two.get(2).getObject());
	}

	@Test
	void dictionaryListsTheTablesKeysAndFunction() throws Exception {
		DBDriver driver = driver("postgres", "");
		driver.connect();

		QualifierSet qualifiers = new QualifierSet();
		// Each dictionary call opens a listing that the following fetch drains into the given set,
		// up to 100 entries.
		driver.getQualifiers();
		driver.fetch(100, qualifiers);
		assertTrue(qualifiers.stream().anyMatch(q -> q.toString().equals("postgres")));

		OwnerSet owners = new OwnerSet();
		driver.getOwners("postgres");
		driver.fetch(100, owners);
		assertTrue(owners.stream().anyMatch(o -> o.toString().equals("cst")));

		TableSet tables = new TableSet();
		// The name pattern par% matches parent but not child; no qualifier is given.
		driver.getTables(null, "cst", "par%", List.of("TABLE"));
		driver.fetch(100, tables);
		assertEquals(List.of("parent"), tables.stream().map(t -> t.Name()).collect(Collectors.toList()));

		ColumnSet columns = new ColumnSet();
		driver.getColumns(null, "cst", "parent");
		driver.fetch(100, columns);
		assertEquals(List.of("id", "name"), columns.stream().map(ColumnInfo::Name).collect(Collectors.toList()));
		assertEquals(List.of(SQLType.SQL_Integer, SQLType.SQL_VarChar), columns.stream().map(ColumnInfo::DataType).collect(Collectors.toList()));

		RecordSet primaryKey = new RecordSet();
		driver.getPrimaryKey(null, "cst", "parent");
		driver.fetch(100, primaryKey);
		// A primary key row reads as column name, constraint name and key position.
		assertEquals(List.of("id", "parent_pkey", "1"), strings(primaryKey.get(0)));

		RecordSet foreignKeys = new RecordSet();
		driver.getForeignKeys(null, "cst", "child");
		driver.fetch(100, foreignKeys);
		List<String> foreignKey = strings(foreignKeys.get(0));
		// In the first foreign key row, fields 0 and 2 to 4 must give the referencing column and
		// the referenced schema, table and column; field 1 is not checked.
		assertEquals(List.of("parent_id", "cst", "parent", "id"), List.of(foreignKey.get(0), foreignKey.get(2), foreignKey.get(3), foreignKey.get(4)));

		ProcedureSet procedures = new ProcedureSet();
		driver.getProcedures(null, "cst");
		driver.fetch(100, procedures);
		// cs_add, which was created as a function, is not listed.
		assertEquals(List.of("cs_set"), procedures.stream().map(p -> p.Name()).collect(Collectors.toList()));

		ProcedureParamSet parameters = new ProcedureParamSet();
		driver.getProcedureParameters(null, "cst", "cs_set");
		driver.fetch(100, parameters);
		driver.close(false);
		assertEquals(List.of("a", "b"), parameters.stream().map(ProcedureParamInfo::Name).collect(Collectors.toList()));
		// INOUT b maps to Mode.InOut, and the plain a maps to Mode.In.
		assertEquals(List.of(Mode.In, Mode.InOut), parameters.stream().map(ProcedureParamInfo::ParameterMode).collect(Collectors.toList()));
		assertEquals(SQLType.SQL_Integer, parameters.get(0).DataType());
	}

	@Test
	void storedProcedureCallReturnsItsResult() throws Exception {
		DBDriver driver = driver("postgres", "");
		// The call names the schema and the routine; the integer parameters 2 and 40 make cs_add
		// return 42 as a one-column row.
		driver.prepareCall(null, "cst", "cs_add", new ParameterSet(parameters(
				com.businessobjects.connectionserver.Parameter.getInstance(new int[] { 2 }, SQLType.SQL_Integer),
				com.businessobjects.connectionserver.Parameter.getInstance(new int[] { 40 }, SQLType.SQL_Integer))));
		DescriptionSet descriptions = new DescriptionSet();
		driver.getColumnDescriptions(descriptions);
		driver.execute();
		driver.bindColumns(descriptions);
		RecordSet records = new RecordSet();
		driver.fetch(10, records);
		driver.close(false);

		assertEquals(42, records.get(0).get(0).getInt());
	}

	@Test
	void wrongPasswordGivesTheDatabaseMessage() throws Exception {
		// Only the password differs from the good connect string, so connect fails at
		// authentication.
		DBDriver driver = driver("wrong", "");

		DDKException e = assertThrows(DDKException.class, driver::connect);
		assertTrue(e.getMessage().contains("password authentication failed"), e.getMessage());
		// The first error keeps the database's SQLState, 28P01, which the database gives when a
		// password check fails.
		assertEquals("28P01", ((DBDError) e.Errors().get(0)).State());
	}

	@Test
	void badSqlGivesItsSqlState() throws Exception {
		DBDriver driver = driver("postgres", "");

		// The misspelled keyword fails at prepare with syntax error state 42601; the driver is
		// closed before the state is checked.
		DDKException e = assertThrows(DDKException.class, () -> driver.prepare("SELEC 1"));
		driver.close(false);
		assertEquals("42601", ((DBDError) e.Errors().get(0)).State());
	}

	@Test
	void secondConnectReusesThePooledConnection() throws Exception {
		// Both drivers use the same connect string with Pool Time=1, so the second connect can
		// take the connection that the first returned to the pool. Equal backend process IDs show
		// that one database session served both.
		int first = backendPid(driver("postgres", ";Pool Time=1"));
		int second = backendPid(driver("postgres", ";Pool Time=1"));

		assertEquals(first, second);
	}

	/**
	 * Connects, reads the process ID of the server session, closes with close(false), and only
	 * then returns the ID.
	 */
	private static int backendPid(DBDriver driver) throws Exception {
		driver.connect();
		driver.prepare("SELECT pg_backend_pid()");
		DescriptionSet descriptions = new DescriptionSet();
		driver.getColumnDescriptions(descriptions);
		driver.execute();
		driver.bindColumns(descriptions);
		RecordSet records = new RecordSet();
		driver.fetch(1, records);
		driver.close(false);
		return records.get(0).get(0).getInt();
	}

	private static DBDriver driver(String password, String more) throws Exception {
		// more is appended right after Array Fetch Size=10, so it must start with a semicolon.
		String connectString = "SERVER=" + SERVER + ";DATABASE=postgres;USER=postgres;PASSWORD=" + password + ";Array Fetch Size=10" + more;
		// The same string goes to Connection.getInstance twice, once as connect string and once as
		// param string.
		return server.newDriver(Connection.getInstance("JDBC", "PostgreSQL", connectString, connectString));
	}

	/**
	 * Runs each statement with prepare and execute on one driver, without fetching, and closes the
	 * driver once at the end.
	 */
	private static void run(String... statements) throws Exception {
		DBDriver driver = driver("postgres", "");
		for (String statement : statements) {
			driver.prepare(statement);
			driver.execute();
		}
		driver.close(false);
	}

	/**
	 * Fully qualified because the driver package's own ParameterSet, imported above, has the same
	 * simple name; the core set is sized to the parameter count.
	 */
	private static com.businessobjects.connectionserver.ParameterSet parameters(com.businessobjects.connectionserver.Parameter... parameters) {
		com.businessobjects.connectionserver.ParameterSet set = com.businessobjects.connectionserver.ParameterSet.getInstance(parameters.length);
		set.addAll(List.of(parameters));
		return set;
	}

	private static CDate date(int year, int month, int day) {
		return new CDate((short) year, (short) month, (short) day);
	}

	private static CTimeStamp timestamp(int year, int month, int day, int hour, int minute, int second) {
		// The fraction of a second is 0, so every timestamp is a whole second.
		return new CTimeStamp((short) year, (short) month, (short) day, (short) hour, (short) minute, (short) second, 0);
	}

	private static List<String> strings(Record record) {
		// Returns every field as a string, in record order.
		return record.stream().map(Field::getString).collect(Collectors.toList());
	}
}
