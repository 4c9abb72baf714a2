/*
 * Wraps an array of byte arrays so a TableTypeSet can be passed as a CORBA out or inout argument.
 * _read, _write and _type all delegate to TableTypeSetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of alias "TableTypeSet"
 */

public final class TableTypeSetHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces the reference with the helper's
	 * result.
	 */
	public byte[][] value;

	public TableTypeSetHolder()
	  {
	  }

	public TableTypeSetHolder(byte[][] initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = TableTypeSetHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		TableTypeSetHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return TableTypeSetHelper.type();
	  }

}
