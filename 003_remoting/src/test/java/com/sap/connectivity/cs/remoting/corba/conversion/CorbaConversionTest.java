/*
 * Checks that the conversion helpers carry column descriptions, records, tables, arguments and
 * errors to CORBA structs and back. Each test converts core objects with a helper's
 * newCorbaInstance, marshals the struct into a CDR output stream from the shared ORB, reads it
 * back with the matching protocol helper and converts it again with newInstance. Results are
 * compared through string projections (describe, values, names, kinds), not through the objects
 * themselves. The driver-filled fixture is built once before all tests and is only read after
 * that.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import static com.sap.connectivity.cs.remoting.DriverFilledObjects.describe;
import static com.sap.connectivity.cs.remoting.DriverFilledObjects.names;
import static com.sap.connectivity.cs.remoting.DriverFilledObjects.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.businessobjects.connectionserver.Argument;
import com.businessobjects.connectionserver.ArgumentSet;
import com.businessobjects.connectionserver.ColumnDescription;
import com.businessobjects.connectionserver.JAVAType;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.sap.connectivity.cs.remoting.DriverFilledObjects;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;

import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Driver-filled core objects to CORBA structs, through the ORB's CDR streams, and back. */
class CorbaConversionTest {

	/**
	 * One ORB with no arguments and empty properties serves every test; here it only hands out
	 * output streams.
	 */
	private static final ORB orb = ORB.init(new String[0], new Properties());

	/**
	 * Set once by fill and then only read by the tests, so no test may change its collections.
	 */
	private static DriverFilledObjects filled;

	@BeforeAll
	static void fill() throws Exception {
		filled = new DriverFilledObjects();
	}

	@Test
	void descriptionsRecordsAndTablesComeBackEqual() throws Exception {
		// All three sets go into one stream in the order descriptions, records, tables; CDR is
		// read sequentially, so the reads below must keep that order or they would decode the
		// wrong struct.
		OutputStream out = orb.create_output_stream();
		com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.write(out, DescriptionSetHelper.newCorbaInstance(filled.descriptions));
		com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.write(out, RecordSetHelper.newCorbaInstance(filled.records.iterator(), 100));
		com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.write(out, TableSetHelper.newCorbaInstance(filled.tables.iterator(), 100));
		InputStream in = out.create_input_stream();

		// The read struct is wrapped in a holder because newInstance takes holders on this side.
		assertEquals(describe(filled.descriptions), describe(DescriptionSetHelper.newInstance(
				new DescriptionSetHolder(com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(in)))));
		// the client binds each column to the Java type it asked for (a decimal travels as text)
		List<JAVAType> bindings = filled.descriptions.stream().map(ColumnDescription::JAVADataType).collect(Collectors.toList());
		// Values are rebuilt with the bindings list, one JAVAType per column in description order.
		assertEquals(values(filled.records), values(RecordSetHelper.newInstance(
				new RecordSetHolder(com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(in)), bindings)));
		assertEquals(names(filled.tables), names(TableSetHelper.newInstance(
				new TableSetHolder(com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(in)))));
	}

	@Test
	void argumentsKeepTheirKindAndValue() throws Exception {
		// Sized for the four arguments added next.
		ArgumentSet arguments = ArgumentSet.getInstance(4);
		// The set holds a quoted string with an embedded apostrophe, an unquoted string, an int
		// and a long above the int range (3000000000 > 2147483647). A changed value class, text or
		// quoting flag would then show in the comparison.
		arguments.addAll(List.of(Argument.getInstance("o'k", true), Argument.getInstance("t", false), Argument.getInstance(-5),
				Argument.getInstance(3000000000L)));
		OutputStream out = orb.create_output_stream();
		com.sap.connectivity.cs.remoting.protocol.CS.ArgumentSetHelper.write(out, ArgumentSetHelper.newCorbaInstance(arguments));

		assertEquals(kinds(arguments), kinds(ArgumentSetHelper.newInstance(
				com.sap.connectivity.cs.remoting.protocol.CS.ArgumentSetHelper.read(out.create_input_stream()))));
	}

	/**
	 * Reduces each argument to its value class's simple name, its text and its quoting flag,
	 * joined by spaces, so one string per argument can be compared in order.
	 */
	private static List<String> kinds(ArgumentSet arguments) {
		return arguments.stream().map(a -> a.getObjectClass().getSimpleName() + " " + a.getString() + " " + a.mustBeQuoted()).collect(Collectors.toList());
	}

	@Test
	void errorsComeBackWithTheirIdsAndMessages() throws Exception {
		OutputStream out = orb.create_output_stream();
		// Errors travel alone in their own stream and are read back through the error helper of
		// the conversion package.
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, ErrorSetHelper.newCorbaInstance(filled.errors));

		assertEquals(describe(filled.errors), describe(com.sap.connectivity.cs.remoting.conversion.ErrorSetHelper.newInstance(
				new ErrorSetHolder(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(out.create_input_stream())))));
	}
}
