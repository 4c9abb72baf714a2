/*
 * Handles the Table alias of DBObject for CORBA streams and Any values. Encoding is delegated
 * unchanged to DBObjectHelper, so a Table and a DBObject have the same bytes. Only the TypeCode
 * differs: it wraps DBObject's TypeCode in an alias carrying the Table id and name.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** 
 *	Generated from IDL definition of alias "Table"
 */

public final class TableHelper
{
	/**
	 * Built on the first type() call and cached after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, DBObject that)
		{
			OutputStream out = any.create_output_stream();
			write(out, that);
			// Reads the encoded bytes back into the Any so it carries the Table alias TypeCode.
			any.read_value(out.create_input_stream(), type());
		}

	public static DBObject extract(Any any)
		{
			// Decodes only when the Any's TypeCode is equivalent to the Table alias; otherwise it
			// throws BAD_OPERATION.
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
			// Nests DBObjectHelper's TypeCode, so the first call here also triggers that helper's
			// type().
			typeCode_ = orb.create_alias_tc(id(), "Table", DBObjectHelper.type());
		}
		return typeCode_;
	}

	public static String id()
		{
			return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Table:1.0";
		}

	public static DBObject read(InputStream istream)
		{
			DBObject value = null;
			// No extra framing is added for the alias; the stream must hold exactly one DBObject
			// encoding.
			value = DBObjectHelper.read(istream);
			return value;
		}

	public static void write(OutputStream ostream, DBObject value)
		{
			DBObjectHelper.write(ostream, value);
		}

}
