/*
 * Holds a date as three shorts and converts it to and from java.sql.Date through LocalDate. Month
 * and day start at 1, as LocalDate gives them.
 */
package com.businessobjects.connectionserver;

import java.sql.Date;
import java.time.LocalDate;

/**
 * A date as it travels on the wire.
 */
public class CDate
{
	public short year;
	public short month;
	public short day;

	public CDate(short year, short month, short day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public static CDate valueOf(Date date) {
		LocalDate d = date.toLocalDate();
		return new CDate((short) d.getYear(), (short) d.getMonthValue(), (short) d.getDayOfMonth());
	}

	public Date toDate() {
		// LocalDate.of throws DateTimeException for an impossible field, for example month 13.
		return Date.valueOf(LocalDate.of(year, month, day));
	}
}
