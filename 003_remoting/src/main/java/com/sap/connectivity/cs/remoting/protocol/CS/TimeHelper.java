/*
 * Encodes the Time struct for CORBA streams and Any values. Hour, minute and second travel as
 * unsigned shorts through UInt16Helper, then nanosecond through UInt32Helper. The struct TypeCode
 * is built once from the same four members in the same order. read and write must keep that order,
 * because the stream carries no field names.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** 
 *	Generated from IDL definition of struct "Time"
 */

public final class TimeHelper
{
	/**
	 * Built on the first type() call and reused after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, Time that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded struct back into the Any so it carries the Time TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static Time extract(Any any)
		{
			// If the Any's TypeCode is not equivalent to Time, it throws BAD_OPERATION instead of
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
			// The four members are listed in wire order. Changing their order here without
			// changing read and write would make type checks disagree with the bytes.
			StructMember[] _members0 = new StructMember [4];
			_members0[0] = new StructMember();
			_members0[0].name = "hour";
			_members0[0].type = UInt16Helper.type();
			_members0[1] = new StructMember();
			_members0[1].name = "minute";
			_members0[1].type = UInt16Helper.type();
			_members0[2] = new StructMember();
			_members0[2].name = "second";
			_members0[2].type = UInt16Helper.type();
			_members0[3] = new StructMember();
			_members0[3].name = "nanosecond";
			_members0[3].type = UInt32Helper.type();
			typeCode_ = orb.create_struct_tc(id(), "Time", _members0);
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Time:1.0";
		}

	public static Time read(InputStream istream)
		{
			// Each field is filled in stream order. Reading minute before hour would swap them,
			// for example turning 10:30 into 30:10.
			Time value = new Time();
			value.hour = UInt16Helper.read(istream);
			value.minute = UInt16Helper.read(istream);
			value.second = UInt16Helper.read(istream);
			value.nanosecond = UInt32Helper.read(istream);
			return value;
		}

	public static void write(OutputStream ostream, Time value)
		{
			// value must not be null. Fields go out hour, minute, second and then nanosecond,
			// mirroring read.
			UInt16Helper.write(ostream, value.hour);
			UInt16Helper.write(ostream, value.minute);
			UInt16Helper.write(ostream, value.second);
			UInt32Helper.write(ostream, value.nanosecond);
		}

}
