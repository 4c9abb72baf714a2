/*
 * Handles UInt16, an alias of the CORBA unsigned short, held in a Java short. Values pass straight
 * through read_ushort and write_ushort. The only addition is an alias TypeCode, built once and
 * cached, that insert and extract use.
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
 *	Generated from IDL definition of alias "UInt16"
 */

public final class UInt16Helper
{
	/**
	 * Built on the first type() call and cached after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, short that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded value back into the Any so it carries the UInt16 alias TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static short extract(Any any)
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
			typeCode_ = orb.create_alias_tc(id(), "UInt16", orb.get_primitive_tc(TCKind.tk_ushort));
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/UInt16:1.0";
		}

	public static short read(InputStream istream)
		{
			short value = (short)0;
			// Java has no unsigned short, so wire values 32768 to 65535 come back negative; for
			// example, 65535 reads as -1 and needs value & 0xFFFF to recover it.
			value = (short)istream.read_ushort();
			return value;
		}

	public static void write(OutputStream ostream, short value)
		{
			// Writes the 16 bits as they are, so -1 goes out as 65535.
			ostream.write_ushort(value);
		}

}
