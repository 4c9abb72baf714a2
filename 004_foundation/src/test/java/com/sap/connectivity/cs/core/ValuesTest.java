/*
 * Builds records, fields and parameters directly and checks what their getters return. This covers
 * the stored Java class, widening to long, null flags that win over values, and timestamps split
 * into parts down to nanoseconds. It also covers wire times turned into java.sql.Time and null
 * rows in array parameters.
 */
package com.sap.connectivity.cs.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.Parameter;
import com.businessobjects.connectionserver.SQLType;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

/**
 * Rules of the values a job carries: record fields filled by a driver and read by the wire
 * conversion, and array parameters bound row by row.
 */
class ValuesTest {

	@Test
	void recordFieldsKeepTypeNullsAndTimestampNanos() {
		Timestamp stamp = Timestamp.valueOf("2024-02-29 23:59:58.123456789");
		Record record = new Record();
		record.addItem(42, false);
		record.addItem("ignored", true);
		record.addItem(stamp, false);
		record.addItem(Field.getInstance(new BigDecimal("12.50")));

		// The field keeps the Integer it was given, yet getLong widens it, so 42 reads as 42L.
		assertEquals(Integer.class, record.get(0).getObject().getClass());
		assertEquals(42L, record.get(0).getLong());
		// The null flag wins over the value: "ignored" is passed in, but getString gives null.
		assertTrue(record.get(1).NullData());
		assertNull(record.get(1).getString());
		CTimeStamp ct = record.get(2).getCTimeStamp();
		assertEquals(2024, ct.year);
		assertEquals(29, ct.day);
		assertEquals(58, ct.second);
		// All nine fraction digits, 123456789, survive the split, not just the milliseconds.
		assertEquals(123456789, ct.nanosecond);
		// The BigDecimal keeps its scale, so 12.50 reads as "12.50" and not "12.5".
		assertEquals("12.50", record.get(3).getString());
	}

	@Test
	void wireTimesBecomeSqlTimesAndBack() {
		Field field = Field.getInstance(new CTime((short) 13, (short) 5, (short) 9));
		assertTrue(field.getObject() instanceof Time);
		CTime back = field.getCTime();
		assertEquals(13, back.hour);
		assertEquals(5, back.minute);
		assertEquals(9, back.second);
		assertTrue(Field.getInstance((CTimeStamp) null).NullData());
	}

	@Test
	void parameterRowsWithNulls() {
		Parameter ints = Parameter.getInstance(new int[] { 1, 2, 3 }, SQLType.SQL_Integer);
		ints.setNull(1);
		assertEquals(Integer.class, ints.getObjectClass());
		// getInt fills the array passed in: row 1, once 2, reads 0 after setNull, while rows 0 and
		// 2 stay 1 and 3.
		assertArrayEquals(new int[] { 1, 0, 3 }, ints.getInt(new int[3]));
		assertTrue(ints.isNull(1));
		assertEquals(3, ints.getObject(2));

		Parameter strings = Parameter.getInstance(new String[] { "a", null }, 10, SQLType.SQL_VarChar);
		// A null element in a String array is flagged null by itself, without a call to setNull.
		assertArrayEquals(new String[] { "a", null }, strings.getString(new String[2]));
		assertTrue(strings.isNull(1));

		// A setter replaces the rows and the class, so null flags set before it are gone.
		strings.setShort(new short[] { 7, 8 });
		assertEquals(Short.class, strings.getObjectClass());
		assertFalse(strings.isNull(1));
		// The short rows are read as strings, so 7 and 8 become "7" and "8".
		assertArrayEquals(new String[] { "7", "8" }, strings.getString(new String[2]));
	}

	@Test
	void timeParametersBindAsSqlTimes() {
		Parameter times = Parameter.getInstance(new CTime[] { new CTime((short) 8, (short) 30, (short) 0), null }, SQLType.SQL_Time);
		assertEquals(Time.class, times.getObjectClass());
		assertEquals(Time.valueOf("08:30:00"), times.getObject(0));
		// A null CTime row gives a null object and is also flagged null.
		assertNull(times.getObject(1));
		assertTrue(times.isNull(1));
	}
}
