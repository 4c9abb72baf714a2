/*
 * Encodes the TimeStamp struct for CORBA streams and Any values by chaining DateHelper and
 * TimeHelper. The date comes first and the time second, with nothing between them. type() builds a
 * struct TypeCode from those two nested codes once and caches it, and insert and extract check
 * against that code.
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
 *	Generated from IDL definition of struct "TimeStamp"
 */

public final class TimeStampHelper
{
	/**
	 * Built on the first type() call and reused after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, TimeStamp that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded struct back into the Any so it carries the TimeStamp TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static TimeStamp extract(Any any)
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
			// The first call also builds and caches the Date and Time TypeCodes through their
			// helpers.
			ORB orb = ORB.init();
			StructMember[] _members0 = new StructMember [2];
			_members0[0] = new StructMember();
			_members0[0].name = "m_Date";
			_members0[0].type = DateHelper.type();
			_members0[1] = new StructMember();
			_members0[1].name = "m_Time";
			_members0[1].type = TimeHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "TimeStamp", _members0);
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/TimeStamp:1.0";
		}

	public static TimeStamp read(InputStream istream)
		{
			// The Date encoding must be consumed before the Time encoding, matching the order used
			// by write.
			TimeStamp value = new TimeStamp();
			value.m_Date = DateHelper.read(istream);
			value.m_Time = TimeHelper.read(istream);
			return value;
		}

	public static void write(OutputStream ostream, TimeStamp value)
		{
			// value must not be null. Both of its fields must also be non-null for the nested
			// helpers to write them.
			DateHelper.write(ostream, value.m_Date);
			TimeHelper.write(ostream, value.m_Time);
		}

}
