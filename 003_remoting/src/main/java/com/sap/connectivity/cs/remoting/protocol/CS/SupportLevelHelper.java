/*
 * Converts SupportLevel to and from CORBA streams and Any values. The enum travels as an unsigned
 * long holding its ordinal. type() builds the enum TypeCode on first use and caches it, and both
 * insert and extract compare against that cached code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** 
 *	Generated from IDL definition of enum "SupportLevel"
 */

public final class SupportLevelHelper
{
	/**
	 * Stays null until the first type() call and is reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, SupportLevel that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the freshly encoded bytes back into the Any, so it holds the value tagged with
			// this enum's TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static SupportLevel extract(Any any)
		{
			// If the Any's TypeCode is not equivalent, it is not decoded and BAD_OPERATION is
			// thrown.
			if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Name order must match the ordinals in SupportLevel: index 0 is Query and index 2 is
			// StoredProcedure.
			String[] member_names = new String[3];
			member_names[0] = "Query";
			member_names[1] = "Repository";
			member_names[2] = "StoredProcedure";
			typeCode_ = orb.create_enum_tc(id(), "SupportLevel", member_names);
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SupportLevel:1.0";
		}

	public static SupportLevel read(InputStream istream)
	{
		SupportLevel value;
		// A received ordinal above 2 makes from_int throw ArrayIndexOutOfBoundsException.
		value = SupportLevel.from_int(istream.read_ulong());
		return value;
	}

	public static void write(OutputStream ostream, SupportLevel value)
	{
		// Writes only the ordinal, so Repository goes out as 1.
		ostream.write_ulong(value.value());
	}
}
