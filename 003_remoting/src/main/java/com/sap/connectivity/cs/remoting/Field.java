/*
 * Static factory front for core fields. Each getInstance overload takes one kind of value: none,
 * String, bytes, integers, floats, BigDecimal, or the C date and time types. It returns whatever
 * the core Field factory with the same signature returns.
 */
package com.sap.connectivity.cs.remoting;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;

import java.math.BigDecimal;

public class Field extends com.sap.connectivity.cs.core.Field
{
	/**
	 * The explicit core class name is required, because an unqualified getInstance here would
	 * resolve to this class's own static method and recurse without end.
	 */
	public static com.sap.connectivity.cs.core.Field getInstance()
	{
		return com.sap.connectivity.cs.core.Field.getInstance();
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(String value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	/**
	 * Overload resolution on the static argument type selects which core factory runs; a byte[]
	 * reaches this one, a single byte reaches the next.
	 */
	public static com.sap.connectivity.cs.core.Field getInstance(byte[] value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(byte value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(short value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(int value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	/**
	 * Each numeric overload keeps its exact primitive type, so an int argument selects the int
	 * version, not this long one.
	 */
	public static com.sap.connectivity.cs.core.Field getInstance(long value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}

	public static com.sap.connectivity.cs.core.Field getInstance(float value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(double value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(BigDecimal value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
	
	public static com.sap.connectivity.cs.core.Field getInstance(CTime value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}

	public static com.sap.connectivity.cs.core.Field getInstance(CDate value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}

	public static com.sap.connectivity.cs.core.Field getInstance(CTimeStamp value)
	{
		return com.sap.connectivity.cs.core.Field.getInstance(value);
	}
}
