/*
 * Wraps a single TransactionType so it can be passed as a CORBA out or inout argument. Encoding,
 * decoding and the TypeCode all come from TransactionTypeHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of enum "TransactionType"
 */

public final class TransactionTypeHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces it with the shared instance for the
	 * decoded ordinal.
	 */
	public TransactionType value;

	public TransactionTypeHolder()
	  {
	  }

	public TransactionTypeHolder(TransactionType initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = TransactionTypeHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		TransactionTypeHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return TransactionTypeHelper.type();
	  }

}
