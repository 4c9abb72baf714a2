/*
 * Wraps a DBObject array so a TableSet can be passed as a CORBA out or inout argument. It
 * delegates to TableSetHelper for encoding, decoding and the TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of alias "TableSet"
 */

public final class TableSetHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces it with the array that TableSetHelper
	 * builds.
	 */
	public DBObject[] value;

	public TableSetHolder()
	  {
	  }

	public TableSetHolder(DBObject[] initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = TableSetHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		TableSetHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return TableSetHelper.type();
	  }

}
