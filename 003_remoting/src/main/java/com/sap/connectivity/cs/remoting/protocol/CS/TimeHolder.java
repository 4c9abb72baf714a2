/*
 * Wraps a single Time so it can be passed as a CORBA out or inout argument. Encoding, decoding and
 * the TypeCode all come from TimeHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of struct "Time"
 */

public final class TimeHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces it with a new Time decoded by
	 * TimeHelper.
	 */
	public Time value;

	public TimeHolder()
	  {
	  }

	public TimeHolder(Time initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = TimeHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		TimeHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return TimeHelper.type();
	  }

}
