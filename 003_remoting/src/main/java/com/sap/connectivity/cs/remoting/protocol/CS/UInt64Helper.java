/*
 * Handles UInt64, an alias of the CORBA unsigned long long, held in a Java long. Values pass
 * straight through read_ulonglong and write_ulonglong. The only addition is an alias TypeCode,
 * built once and cached, that insert and extract use.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** 
 *	Generated from IDL definition of alias "UInt64"
 */

public final class UInt64Helper
{
	/**
	 * Built on the first type() call and cached after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, long that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded value back into the Any so it carries the UInt64 alias TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static long extract(Any any)
		{
			// If the Any's TypeCode is not equivalent, it throws BAD_OPERATION instead of
			// decoding.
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
			typeCode_ = orb.create_alias_tc(id(), "UInt64", orb.get_primitive_tc(TCKind.tk_ulonglong));
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/UInt64:1.0";
		}

	public static long read(InputStream istream)
		{
			long value = (long)0;
			// Java long is signed, so wire values above 2^63-1 come back negative; for example,
			// 2^64-1 reads as -1, and Long.toUnsignedString recovers the unsigned value.
			value = istream.read_ulonglong();
			return value;
		}

	public static void write(OutputStream ostream, long value)
		{
			// Writes the 64 bits as they are, so -1 goes out as 2^64-1.
			ostream.write_ulonglong(value);
		}

}
