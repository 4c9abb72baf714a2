/*
 * Wraps a single TimeStamp so it can be passed as a CORBA out or inout argument. It delegates all
 * encoding, decoding and the TypeCode to TimeStampHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of struct "TimeStamp"
 */

public final class TimeStampHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces it with the TimeStamp decoded by
	 * TimeStampHelper.
	 */
	public TimeStamp value;

	public TimeStampHolder()
	  {
	  }

	public TimeStampHolder(TimeStamp initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = TimeStampHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		TimeStampHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return TimeStampHelper.type();
	  }

}
