/*
 * Round-trips the driver-filled description, record, table and error sets through one
 * BinaryOutputStream and one BinaryInputStream, then checks that each set read back matches the
 * original. Because the four sets share a single stream, they must be read in the same order they
 * were written. The record and error layouts have no helper readers, so readRecords and readErrors
 * decode them the way a client would, and readRecords uses the filled descriptions to tell which
 * columns hold decimals. A second test hand-writes two parameter sets to check that
 * ParameterSetHelper.read builds parameters and that update then overwrites their values.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import static com.sap.connectivity.cs.remoting.DriverFilledObjects.describe;
import static com.sap.connectivity.cs.remoting.DriverFilledObjects.names;
import static com.sap.connectivity.cs.remoting.DriverFilledObjects.value;
import static com.sap.connectivity.cs.remoting.DriverFilledObjects.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.businessobjects.connectionserver.ErrorSet;
import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.Parameter;
import com.businessobjects.connectionserver.ParameterSet;
import com.businessobjects.connectionserver.SQLType;
import com.businessobjects.connectionserver.Table;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.remoting.DBDError;
import com.sap.connectivity.cs.remoting.DriverFilledObjects;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.ErrorType;
import com.sap.connectivity.foundation.api.Status;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Driver-filled core objects written with the HTTP helpers and read back through a
 * BinaryInputStream: with the helpers' readers where there are some, else the way a client reads
 * the written layout.
 */
class HttpConversionTest {

	/**
	 * Built once for the whole class; readRecords also reads its descriptions, so they must be the
	 * same descriptions the records were written with.
	 */
	private static DriverFilledObjects filled;

	@BeforeAll
	static void fill() throws Exception {
		filled = new DriverFilledObjects();
	}

	@Test
	void descriptionsRecordsTablesAndErrorsComeBackEqual() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		BinaryOutputStream out = new BinaryOutputStream(bytes);
		DescriptionSetHelper.write(filled.descriptions, out);
		// The records go right after the descriptions on the same stream, so the reader has to
		// consume the whole description set before the records start.
		RecordSetHelper.write(filled.descriptions, null, filled.records, out);
		TableSetHelper.write(filled.tables, out);
		ErrorSetHelper.write(filled.errors, out);
		BinaryInputStream in = new BinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));

		assertEquals(describe(filled.descriptions), describe(DescriptionSetHelper.read(in)));
		assertEquals(values(filled.records), readRecords(in));
		List<Table> tables = new ArrayList<Table>();
		// No table-set reader is used here, so the count prefix is read by hand and each table is
		// then read with TableHelper.
		for (long n = in.readLength(); n > 0; n--) {
			tables.add(TableHelper.read(in));
		}
		assertEquals(names(filled.tables), names(tables));
		assertEquals(describe(filled.errors), describe(readErrors(in)));
	}

	@Test
	void parametersOfEveryStringTypeAreReadAndUpdatedInPlace() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		BinaryOutputStream out = new BinaryOutputStream(bytes);
		// Two sets are written: read consumes the first and update the second. Each value includes
		// the set number ("a0" then "a1", 7 then 8), so the assertions can tell which set filled
		// the parameters.
		for (int set = 0; set < 2; set++) {
			out.writeLength(3);
			for (int type : new int[] { CType._C_String, CType._C_UCS2String, CType._C_SInt32 }) {
				// type (from 0), direction, SQL type, capacity, count, element size, null flag, value
				out.writeInt(type - 1);
				out.writeInt(0);
				out.writeInt(SQLType.SQL_VarChar.value());
				out.writeLength(1);
				out.writeLength(1);
				// The integer parameter has no element-size field, so it writes the null flag and
				// the int, and continue skips the string layout.
				if (type == CType._C_SInt32) {
					out.writeBoolean(false);
					out.writeInt(7 + set);
					continue;
				}
				// String parameters carry an element size (8) before the null flag.
				out.writeLength(8);
				out.writeBoolean(false);
				if (type == CType._C_String) {
					out.writeString("a" + set);
				} else {
					// The UCS-2 parameter travels as UTF-8, and the non-ASCII é checks that the
					// encoding survives.
					out.writeUTF8String("\u00e9" + set);
				}
			}
		}
		BinaryInputStream in = new BinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));

		ParameterSet parameters = ParameterSetHelper.read(in);
		assertEquals(Arrays.asList("a0", "\u00e90", 7), objects(parameters));
		// update fills the parameters already in the set from the second block, so the values move
		// from 0 to 1 and from 7 to 8.
		assertEquals(Arrays.asList("a1", "\u00e91", 8), objects(ParameterSetHelper.update(in, parameters)));
	}

	private static List<Object> objects(ParameterSet parameters) {
		List<Object> objects = new ArrayList<Object>();
		for (Parameter parameter : parameters) {
			// Each parameter was written with a count of 1, so index 0 is its only value.
			objects.add(parameter.getObject(0));
		}
		return objects;
	}

	/** Column by column: the C type, then each record's length (-1 for NULL) and value. */
	private static List<List<String>> readRecords(BinaryInputStream in) throws IOException {
		List<List<String>> records = new ArrayList<List<String>>();
		// The stream is column-major, so one empty list is created per record before any column is
		// read.
		for (long n = in.readLength(); n > 0; n--) {
			records.add(new ArrayList<String>());
		}
		for (int column = 0, columns = (int) in.readLength(); column < columns; column++) {
			CType type = CType.from_int(in.readInt() + 1);
			// the client binds each column to the Java type it asked for (a decimal travels as text)
			boolean decimal = filled.descriptions.get(column).JAVADataType() == JAVAType.JAVA_BigDecimal;
			for (List<String> record : records) {
				// A negative length means NULL, and no value bytes follow it.
				record.add(value(in.readLength() < 0 ? null : read(type, decimal, in)));
			}
		}
		return records;
	}

	private static Object read(CType type, boolean decimal, BinaryInputStream in) throws IOException {
		switch (type.value()) {
		case CType._C_UCS2String:
			// A decimal column arrives as UCS-2 text and is parsed back to BigDecimal so it
			// matches the original object.
			return decimal ? new BigDecimal(in.readUTF8String()) : in.readUTF8String();
		case CType._C_Binary:
			return in.readBytes();
		case CType._C_SInt16:
			return in.readShort();
		case CType._C_SInt32:
			return in.readInt();
		case CType._C_SInt64:
			return in.readLong();
		case CType._C_Float32:
			return in.readFloat();
		case CType._C_Float64:
			return in.readDouble();
		case CType._C_CTime:
			return CTimeHelper.read(in).toTime();
		case CType._C_CDate:
			return CDateHelper.read(in).toDate();
		case CType._C_CTimeStamp:
			return CTimeStampHelper.read(in).toTimestamp();
		default:
			// Any other C type fails the test, because this reader has no decoding for it.
			throw new AssertionError("C type " + type.value());
		}
	}

	/** The count, then each error: its type, and its header (type, level, id) and body. */
	private static ErrorSet readErrors(BinaryInputStream in) throws IOException {
		ErrorSet errors = new ErrorSet();
		// The error count is a plain int, unlike the readLength counts used for records and
		// tables.
		for (int n = in.readInt(); n > 0; n--) {
			// The leading type is skipped; the header that follows repeats it, and that copy is
			// the one used.
			in.readInt();
			ErrorType type = ErrorType.valueOf(in.readInt());
			Status level = Status.valueOf(in.readInt());
			ErrorID id = ErrorID.valueOf(in.readInt());
			// A DBD error body is a string, a UTF-8 string and an int. Any other error's body is a
			// short ID followed by UTF-8 text, and the header ID is passed as the second ErrorID.
			if (type == ErrorType.DBD) {
				errors.add(new DBDError(level, in.readString(), in.readUTF8String(), in.readInt()));
			} else {
				errors.add(new CSError(level, ErrorID.valueOf(in.readShort()), id, in.readUTF8String()));
			}
		}
		return errors;
	}
}
