/*
 * Holds a time of day as three shorts and converts it to and from java.sql.Time through LocalTime.
 * No fraction of a second is carried.
 */
package com.businessobjects.connectionserver;

import java.sql.Time;
import java.time.LocalTime;

/**
 * A time of day as it travels on the wire.
 */
public class CTime
{
	public short hour;
	public short minute;
	public short second;

	public CTime(short hour, short minute, short second) {
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	public static CTime valueOf(Time time) {
		LocalTime t = time.toLocalTime();
		return new CTime((short) t.getHour(), (short) t.getMinute(), (short) t.getSecond());
	}

	public Time toTime() {
		// LocalTime.of rejects an out-of-range field, for example hour 24, with DateTimeException.
		return Time.valueOf(LocalTime.of(hour, minute, second));
	}
}
