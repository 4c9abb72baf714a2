package com.businessobjects.connectionserver.datasources.ddk;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * One fetched row: the driver adds the values column by column, each with its null flag.
 */
public interface Record {

	/**
	 * Each call fills the next column. For the primitive overloads, isNull is the only way to
	 * carry a null.
	 */
	boolean addItem(String value, boolean isNull);

	boolean addItem(byte[] value, boolean isNull);

	boolean addItem(byte value, boolean isNull);

	boolean addItem(short value, boolean isNull);

	boolean addItem(int value, boolean isNull);

	boolean addItem(long value, boolean isNull);

	boolean addItem(float value, boolean isNull);

	boolean addItem(double value, boolean isNull);

	boolean addItem(BigDecimal value, boolean isNull);

	boolean addItem(Date value, boolean isNull);

	boolean addItem(Time value, boolean isNull);

	boolean addItem(Timestamp value, boolean isNull);
}
