/*
 * Holds a timestamp as six shorts plus nanoseconds and converts it to and from java.sql.Timestamp
 * through LocalDateTime, so the nanoseconds survive a round trip.
 */
package com.businessobjects.connectionserver;

import java.sql.Timestamp;
import java.time.LocalDateTime;

/**
 * A date and time with nanoseconds as it travels on the wire.
 */
public class CTimeStamp
{
	public short year;
	public short month;
	public short day;
	public short hour;
	public short minute;
	public short second;
	/**
	 * Nanoseconds within the second, from 0 to 999,999,999; for 12:00:00.5 the value is 500000000.
	 */
	public int nanosecond;

	public CTimeStamp(short year, short month, short day, short hour, short minute, short second, int nanosecond) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.nanosecond = nanosecond;
	}

	public static CTimeStamp valueOf(Timestamp timestamp) {
		LocalDateTime t = timestamp.toLocalDateTime();
		return new CTimeStamp((short) t.getYear(), (short) t.getMonthValue(), (short) t.getDayOfMonth(),
				(short) t.getHour(), (short) t.getMinute(), (short) t.getSecond(), t.getNano());
	}

	public Timestamp toTimestamp() {
		// LocalDateTime.of throws DateTimeException for any field out of range, for example day 31
		// in month 4.
		return Timestamp.valueOf(LocalDateTime.of(year, month, day, hour, minute, second, nanosecond));
	}
}
