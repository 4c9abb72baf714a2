package com.sap.connectivity.cs.remoting;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.ColumnDescription;
import com.businessobjects.connectionserver.ConnectionServer;
import com.businessobjects.connectionserver.DBDError;
import com.businessobjects.connectionserver.DBObject;
import com.businessobjects.connectionserver.ErrorSet;
import com.businessobjects.connectionserver.Field;
import com.businessobjects.connectionserver.Parameter;
import com.businessobjects.connectionserver.Record;
import com.businessobjects.connectionserver.SQLType;
import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.DescriptionSet;
import com.sap.connectivity.cs.java.drivers.ParameterSet;
import com.sap.connectivity.cs.java.drivers.RecordSet;
import com.sap.connectivity.cs.java.drivers.TableSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.impl.ConnectionError;
import com.sap.connectivity.foundation.impl.Connection;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * Core objects the JDBC driver filled from PostgreSQL (127.0.0.1:$PGPORT, user and password
 * postgres, in a schema cs_wire made and dropped here): the column descriptions and records of a
 * table with a column of each value type and a row of NULLs, its table set, and an error set with
 * the driver's error for bad SQL and the core's error for an unknown data source. The describe
 * methods give what two such objects must have alike.
 */
public final class DriverFilledObjects {

	/**
	 * The port comes from PGPORT, 5432 when unset.
	 */
	private static final String SERVER = "127.0.0.1:" + System.getenv().getOrDefault("PGPORT", "5432");

	public final DescriptionSet descriptions = new DescriptionSet();
	public final RecordSet records = new RecordSet();
	public final TableSet tables = new TableSet();
	public final ErrorSet errors = new ErrorSet();

	public DriverFilledObjects() throws Exception {
		ConnectionServer server = ConnectionServer.getInstance(ConnectionServer.ImplementationID.csJAVA, new Properties());
		DBDriver driver = server.newDriver(Connection.getInstance("JDBC", "PostgreSQL", CONNECT, CONNECT));
		driver.connect();
		// Dropped first so a schema left by an earlier run doesn't fail the CREATE.
		run(driver, "DROP SCHEMA IF EXISTS cs_wire CASCADE", "CREATE SCHEMA cs_wire", "CREATE TABLE cs_wire.t (s text, sm smallint, i integer, "
				+ "bi bigint, r real, d double precision, n numeric(10,2), dt date, tm time, ts timestamp, b bytea)");
		// Each parameter holds two values, one per row; the second row has NULL in every column
		// but s ("nulls") and n, whose SQL_Numeric parameter gives -3.25.
		ParameterSet rows = new ParameterSet(parameters(Parameter.getInstance(new String[] { "Gr\u00fc\u00dfe \u65e5\u672c", "nulls" }, 20, SQLType.SQL_Default),
				Parameter.getInstance(new Short[] { (short) 7, null }, SQLType.SQL_Default),
				Parameter.getInstance(new Integer[] { -42, null }, SQLType.SQL_Default),
				Parameter.getInstance(new Long[] { 9000000000L, null }, SQLType.SQL_Default),
				Parameter.getInstance(new Float[] { 1.5f, null }, SQLType.SQL_Default),
				Parameter.getInstance(new Double[] { 2.25, null }, SQLType.SQL_Default),
				Parameter.getInstance(new String[] { "12.50", "-3.25" }, 10, SQLType.SQL_Numeric),
				Parameter.getInstance(new CDate[] { new CDate((short) 2024, (short) 1, (short) 31), null }, SQLType.SQL_Default),
				Parameter.getInstance(new CTime[] { new CTime((short) 13, (short) 45, (short) 30), null }, SQLType.SQL_Default),
				Parameter.getInstance(new CTimeStamp[] { new CTimeStamp((short) 2024, (short) 2, (short) 29, (short) 23, (short) 59, (short) 58, 123456000), null },
						SQLType.SQL_Default),
				Parameter.getInstance(new byte[][] { { 1, 2, (byte) 255 }, null }, 3, SQLType.SQL_Default)));
		driver.prepare("INSERT INTO cs_wire.t VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", rows);
		// execute runs the current row and nextRow moves to the next, so the two rows take two
		// executes.
		do {
			driver.execute();
		} while (rows.nextRow());

		driver.prepare("SELECT * FROM cs_wire.t ORDER BY s");
		driver.getColumnDescriptions(descriptions);
		driver.execute();
		driver.bindColumns(descriptions);
		// With Array Fetch Size=10 one fetch of 10 holds both rows.
		driver.fetch(10, records);
		// No qualifier, owner cs_wire, any name, only tables: just t.
		driver.getTables(null, "cs_wire", "%", List.of("TABLE"));
		driver.fetch(10, tables);
		// Driver errors first, then the core's; describe compares them in this order.
		errors.addAll(assertThrows(DDKException.class, () -> driver.prepare("SELEC 1")).Errors());
		// Dropped before close, so the next run starts without the schema.
		run(driver, "DROP SCHEMA cs_wire CASCADE");
		driver.close(false);
		// Made after the close: the unknown data source fails in newDriver itself.
		errors.add(assertThrows(CSException.class, () -> server.newDriver(Connection.getInstance("JDBC", "NoSuchBase", CONNECT, CONNECT))));
	}

	/**
	 * Static, so it is set at class initialization before the constructor uses it, though declared
	 * below it.
	 */
	private static final String CONNECT = "SERVER=" + SERVER + ";DATABASE=postgres;USER=postgres;PASSWORD=postgres;Array Fetch Size=10";

	private static void run(DBDriver driver, String... statements) throws Exception {
		for (String statement : statements) {
			driver.prepare(statement);
			driver.execute();
		}
	}

	/**
	 * Fully qualified because the imported ParameterSet is the drivers' class, which is built from
	 * this one.
	 */
	private static com.businessobjects.connectionserver.ParameterSet parameters(Parameter... parameters) {
		com.businessobjects.connectionserver.ParameterSet set = com.businessobjects.connectionserver.ParameterSet.getInstance(parameters.length);
		set.addAll(List.of(parameters));
		return set;
	}

	/** The column's field info (the remote side learns the Java type from the C type, see the tests). */
	public static List<String> describe(List<? extends ColumnDescription> descriptions) {
		return descriptions.stream().map(d -> Arrays.asList(d.Name(), d.DataType(), d.ColumnSize(), d.DisplaySize(), d.DecimalDigits(), d.Nullable(),
				d.Unsigned(), d.TypeName()).toString()).collect(Collectors.toList());
	}

	/** Each value with its class. */
	public static List<List<String>> values(List<? extends Record> records) {
		return records.stream().map(r -> r.stream().map(DriverFilledObjects::value).collect(Collectors.toList())).collect(Collectors.toList());
	}

	public static String value(Object value) {
		if (value instanceof Field) {
			// A Field is unwrapped, so a record of Fields and a record of plain values describe
			// alike.
			value = ((Field) value).getObject();
		}
		// Arrays are shown by content, e.g. {1, 2, (byte) 255} as "byte[] [1, 2, -1]"; null gives
		// "null".
		return value == null ? "null" : value.getClass().getSimpleName() + " " + (value instanceof byte[] ? Arrays.toString((byte[]) value) : value);
	}

	/** The qualifier, owner, name, type and description ("" for none: the wire has no null text) of each. */
	public static List<String> names(List<? extends DBObject> objects) {
		return objects.stream().map(o -> Arrays.asList(o.Qualifier(), o.Owner(), o.Name(), o.Type(), Objects.toString(o.Description(), "")).toString())
				.collect(Collectors.toList());
	}

	/** Type, level, id and message, and the state and code of a database error or the module and argument of a server error. */
	public static List<String> describe(ErrorSet errors) {
		// Any error that is not a DBDError must be a ConnectionError, or the cast throws
		// ClassCastException.
		return errors.stream().map(e -> Arrays.asList(e.Type(), e.Level(), e.ID(), e.getMessage(),
				e instanceof DBDError ? ((DBDError) e).State() + " " + ((DBDError) e).RDBMSError()
						: ((ConnectionError) e).Module() + " " + ((ConnectionError) e).Argument()).toString())
				.collect(Collectors.toList());
	}
}
