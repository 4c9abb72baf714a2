/*
 * Handles TableSet, an unbounded sequence of Table values held as a DBObject array, for CORBA
 * streams and Any values. On the wire it is an unsigned long count followed by that many Table
 * encodings. The TypeCode aliases a sequence whose element type is Table's alias TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** 
 *	Generated from IDL definition of alias "TableSet"
 */

public final class TableSetHelper
{
	/**
	 * Built on the first type() call and cached after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, DBObject[] that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded sequence back into the Any under the TableSet TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static DBObject[] extract(Any any)
		{
			// If the Any's TypeCode is not equivalent, it throws BAD_OPERATION rather than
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
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(), "TableSet", orb.create_sequence_tc(0, TableHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/TableSet:1.0";
		}

	public static DBObject[] read(InputStream istream)
		{
			DBObject[] value = null;
			// Reads the count first and sizes the array from it. For example, a count of 2 yields
			// a two-slot array, and both slots are filled from the stream in order. A count of 0
			// gives an empty array.
			int _len0 = istream.read_ulong();
			value = new DBObject[_len0];
			for (int _o1=0;_o1 < value.length; ++_o1)
				value[_o1] = TableHelper.read(istream);
			return value;
		}

	public static void write(OutputStream ostream, DBObject[] value)
		{
			// The array must not be null, because its length is read before anything is written.
			int _len0 = value.length;
			ostream.write_ulong(_len0);
			for (int _i0=0;_i0 < _len0; _i0++)
				TableHelper.write(ostream, value[_i0]);
		}

}
