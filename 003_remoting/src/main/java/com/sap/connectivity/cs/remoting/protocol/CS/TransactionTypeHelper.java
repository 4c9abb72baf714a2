/*
 * Converts TransactionType to and from CORBA streams and Any values. The enum travels as an
 * unsigned long ordinal. type() builds and caches the enum TypeCode, and insert and extract both
 * rely on that cached code.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** 
 *	Generated from IDL definition of enum "TransactionType"
 */

public final class TransactionTypeHelper
{
	/**
	 * Stays null until the first type() call and is reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, TransactionType that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded ordinal back into the Any so it is tagged with this enum's
			// TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static TransactionType extract(Any any)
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
			// Name order must match the ordinals in TransactionType: index 1 is AutoCommit.
			String[] member_names = new String[3];
			member_names[0] = "None";
			member_names[1] = "AutoCommit";
			member_names[2] = "Transactional";
			typeCode_ = orb.create_enum_tc(id(), "TransactionType", member_names);
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/TransactionType:1.0";
		}

	public static TransactionType read(InputStream istream)
	{
		TransactionType value;
		// A received ordinal above 2 makes from_int throw ArrayIndexOutOfBoundsException.
		value = TransactionType.from_int(istream.read_ulong());
		return value;
	}

	public static void write(OutputStream ostream, TransactionType value)
	{
		// Only the ordinal is written, so Transactional goes out as 2.
		ostream.write_ulong(value.value());
	}
}
